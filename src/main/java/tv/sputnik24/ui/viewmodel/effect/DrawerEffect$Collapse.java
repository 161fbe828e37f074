/*
 * A DrawerEffect with no fields, exposed as one static INSTANCE.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class DrawerEffect$Collapse implements DrawerEffect {
    public static final DrawerEffect$Collapse INSTANCE = new DrawerEffect$Collapse();
}
