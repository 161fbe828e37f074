/*
 * MVI contract of the profile screen: loading, content, navigating back and three failure states,
 * driven by log-out and refresh actions.
 */
package profilestate

import mvi.UiEvent
import mvi.UiState
import profile.Profile

sealed class ProfileState : UiState {
    object Loading : ProfileState()
    object NavigateBack : ProfileState()
    data class ContentState(val profile: Profile) : ProfileState()
    object ErrorState : ProfileState()
    object NoConnectionState : ProfileState()
    object UnknownErrorState : ProfileState()
}

sealed class ProfileAction : UiEvent {
    object LogoutAction : ProfileAction()
    object RefreshAction : ProfileAction()
}
