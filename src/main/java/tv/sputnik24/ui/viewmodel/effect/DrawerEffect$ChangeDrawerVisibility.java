/*
 * A DrawerEffect carrying a single isVisible flag, set once in the constructor.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class DrawerEffect$ChangeDrawerVisibility implements DrawerEffect {
    public final boolean isVisible;

    public DrawerEffect$ChangeDrawerVisibility(boolean isVisible) {
        this.isVisible = isVisible;
    }
}
