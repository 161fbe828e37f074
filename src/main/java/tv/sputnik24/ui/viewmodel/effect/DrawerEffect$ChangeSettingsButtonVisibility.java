/*
 * A DrawerEffect carrying its own isVisible flag, separate from the one in ChangeDrawerVisibility.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class DrawerEffect$ChangeSettingsButtonVisibility implements DrawerEffect {
    public final boolean isVisible;

    public DrawerEffect$ChangeSettingsButtonVisibility(boolean isVisible) {
        this.isVisible = isVisible;
    }
}
