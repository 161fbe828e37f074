/*
 * Supplies the Clear event on every call, so the nullable result is never null.
 */
package tv.sputnik24.android.ui.screen.main.profile.profile_name

import profilename.ProfileNameEvent

class ProfileNameViewModelEditName5 : Function0<ProfileNameEvent?> {
    public override operator fun invoke(): ProfileNameEvent? {
        return ProfileNameEvent.Clear
    }
}
