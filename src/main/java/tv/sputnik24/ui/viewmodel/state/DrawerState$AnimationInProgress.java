/*
 * Stateless marker that the drawer is animating, shared as one instance.
 */
package tv.sputnik24.ui.viewmodel.state;


public final class DrawerState$AnimationInProgress extends DrawerState {

    public static final DrawerState$AnimationInProgress INSTANCE = new DrawerState$AnimationInProgress();
}
