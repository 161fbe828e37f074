/*
 * Stateless marker of an expanded drawer, shared as one instance.
 */
package tv.sputnik24.ui.viewmodel.state;


public final class DrawerState$Expanded extends DrawerState {

    public static final DrawerState$Expanded INSTANCE = new DrawerState$Expanded();
}
