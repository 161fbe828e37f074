/*
 * Stateless marker of a collapsed drawer, shared as one instance.
 */
package tv.sputnik24.ui.viewmodel.state;


public final class DrawerState$Collapsed extends DrawerState {

    public static final DrawerState$Collapsed INSTANCE = new DrawerState$Collapsed();
}
