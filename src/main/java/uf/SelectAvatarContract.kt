package uf

import avatar.AvatarDomain
import mvi.UiEffect
import mvi.UiEvent
import mvi.UiState

sealed class SelectAvatarEvent : UiEvent {
    data class SelectAvatar(val avatar: AvatarDomain) : SelectAvatarEvent()
    data class SaveAvatar(val avatar: AvatarDomain) : SelectAvatarEvent()
    /** Selects the profile's own avatar again. */
    object Reset : SelectAvatarEvent()
}

sealed class SelectAvatarState : UiState {
    object Idle : SelectAvatarState()
    data class Selected(val avatar: AvatarDomain) : SelectAvatarState()
    object Error : SelectAvatarState()
    object Saved : SelectAvatarState()
}

/** The avatar choice takes no one-off effects. */
object SelectAvatarEffect : UiEffect
