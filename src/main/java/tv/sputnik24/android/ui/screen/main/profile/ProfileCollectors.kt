package tv.sputnik24.android.ui.screen.main.profile

import kotlinx.coroutines.flow.FlowCollector
import profile.Profile
import profilestate.ProfileAction
import tv.sputnik24.core.domain.entity.model.AuthState

/** Signed in: fetch the profile; signed out: back to the default icon. */
internal class UserStateCollector(private val viewModel: ProfileViewModel) : FlowCollector<AuthState> {
    override suspend fun emit(value: AuthState) = when (value) {
        AuthState.LoggedIn -> viewModel.handleEvent(ProfileAction.RefreshAction)
        AuthState.LoggedOut -> viewModel.setState(NavigateBackUpdate)
    }
}

/** Each cached profile is shown as content. */
internal class ProfileCollector(private val viewModel: ProfileViewModel) : FlowCollector<Profile?> {
    override suspend fun emit(value: Profile?) {
        if (value != null) viewModel.setState(ProfileContentUpdate(value))
    }
}
