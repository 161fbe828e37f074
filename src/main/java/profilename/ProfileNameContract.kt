/*
 * MVI contract of the name-edit screen: a save action, the states the screen stays in, and the
 * one-off events it reacts to.
 */
package profilename

import mvi.UiEffect
import mvi.UiEvent
import mvi.UiState

sealed class ProfileNameAction : UiEvent {
    data class SaveName(val name: String) : ProfileNameAction()
}

sealed class ProfileNameState : UiState {
    object Idle : ProfileNameState()
    object Saving : ProfileNameState()
    object Loading : ProfileNameState()
    object Saved : ProfileNameState()
}

/**
 * These are UiEffect objects, handled apart from the state.
 */
sealed class ProfileNameEvent : UiEffect {
    object NameTooSmall : ProfileNameEvent()
    object UnknownError : ProfileNameEvent()
    object Dismiss : ProfileNameEvent()
    object Clear : ProfileNameEvent()
}
