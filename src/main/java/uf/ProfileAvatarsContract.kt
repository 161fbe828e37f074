/*
 * Holds the states of the avatar list: loading, loaded avatars, no connection, or another error.
 */
package uf

import avatar.AvatarDomain
import mvi.UiEvent
import mvi.UiState

/** The avatar list takes no events. */
interface ProfileAvatarsEvent : UiEvent

sealed class ProfileAvatarsState : UiState {
    object Loading : ProfileAvatarsState()
    data class Loaded(val avatars: List<AvatarDomain>) : ProfileAvatarsState()
    object NoConnection : ProfileAvatarsState()
    object Error : ProfileAvatarsState()
}
