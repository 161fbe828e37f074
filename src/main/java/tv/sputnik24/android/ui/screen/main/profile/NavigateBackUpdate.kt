/*
 * A state reducer that ignores the current profile state and always yields NavigateBack.
 */
package tv.sputnik24.android.ui.screen.main.profile

import profilestate.ProfileState

internal object NavigateBackUpdate : Function1<ProfileState, ProfileState> {
    override fun invoke(profileState: ProfileState): ProfileState {
        return ProfileState.NavigateBack
    }
}
