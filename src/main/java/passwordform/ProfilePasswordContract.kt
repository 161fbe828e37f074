/*
 * MVI contract of the password-change screen: one save event that carries the three password
 * fields, and the states the screen can show.
 */
package passwordform

import mvi.UiEffect
import mvi.UiEvent
import mvi.UiState

sealed class ProfilePasswordEvent : UiEvent {
    data class SavePassword(val oldPassword: String, val newPassword: String, val repeatNewPassword: String) : ProfilePasswordEvent()
}

/**
 * Initial and Loading carry no data; Success and Error carry the message to show.
 */
sealed class ProfilePasswordState : UiState {
    object Initial : ProfilePasswordState()
    object Loading : ProfilePasswordState()
    data class Success(val message: String) : ProfilePasswordState()
    object NoConnection : ProfilePasswordState()
    data class Error(val message: String) : ProfilePasswordState()
    object PasswordsMismatch : ProfilePasswordState()
}

/** The password screen takes no one-off effects. */
object ProfilePasswordEffect : UiEffect
