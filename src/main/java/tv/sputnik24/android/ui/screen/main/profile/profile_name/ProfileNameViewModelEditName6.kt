/*
 * A reducer that resets any profile name state to Idle and discards the previous value.
 */
package tv.sputnik24.android.ui.screen.main.profile.profile_name

import profilename.ProfileNameState

class ProfileNameViewModelEditName6 : Function1<ProfileNameState, ProfileNameState> {
    public override operator fun invoke(it: ProfileNameState): ProfileNameState {
        return ProfileNameState.Idle
    }
}
