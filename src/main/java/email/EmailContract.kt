package email

import mvi.UiEffect
import mvi.UiEvent
import mvi.UiState

sealed class EmailAction : UiEvent {
    data class EditEmailRequested(val email: String, val password: String) : EmailAction()
    /** Leaves the shown address for an empty field to type the new one in. */
    object ClearError : EmailAction()
}

sealed class EmailState : UiState {
    object Idle : EmailState()
    data class ProfileLoaded(val email: String) : EmailState()
    object Editing : EmailState()
    data class EmailError(val message: String) : EmailState()
    data class EmailSaved(val message: String) : EmailState()
    data class Failed(val error: Exception) : EmailState()
    object ErrorCleared : EmailState()
}

/** The e-mail screen takes no one-off effects. */
object EmailEffect : UiEffect
