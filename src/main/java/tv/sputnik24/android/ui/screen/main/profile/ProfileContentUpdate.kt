/*
 * A reducer that replaces whatever profile state is current with a ContentState holding the
 * Profile given at construction.
 */
package tv.sputnik24.android.ui.screen.main.profile

import profile.Profile
import profilestate.ProfileState

internal class ProfileContentUpdate(private val value: Profile) :
    Function1<ProfileState, ProfileState> {

    override fun invoke(profileState: ProfileState): ProfileState {
        return ProfileState.ContentState(profile = value)
    }
}
