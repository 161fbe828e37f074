package tv.sputnik24.android.ui.screen.main.profile.profile_name

import profilename.ProfileNameState

/**
 * Ignores the previous state and always returns Saved.
 */
class ProfileNameViewModelEditName3 : Function1<ProfileNameState, ProfileNameState> {
    public override fun invoke(it: ProfileNameState): ProfileNameState {
        return ProfileNameState.Saved
    }
}
