/*
 * Field-less marker that no profile is known, shared as one instance.
 */
package tv.sputnik24.ui.viewmodel.state;

public final class DrawerProfileState$Unknown extends DrawerProfileState {

    public static final DrawerProfileState$Unknown INSTANCE = new DrawerProfileState$Unknown();
}
