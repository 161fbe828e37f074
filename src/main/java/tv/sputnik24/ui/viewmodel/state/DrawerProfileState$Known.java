/*
 * Drawer profile state holding a known UserProfile; with no equals override, two instances are
 * equal only when identical.
 */
package tv.sputnik24.ui.viewmodel.state;

import tv.sputnik24.ui.model.UserProfile;

public final class DrawerProfileState$Known extends DrawerProfileState {
    public final UserProfile profile;

    public DrawerProfileState$Known(UserProfile profile) {
        this.profile = profile;
    }
}
