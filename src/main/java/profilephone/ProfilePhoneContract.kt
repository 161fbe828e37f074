/*
 * MVI contract of the phone screen. A number is sent to get an SMS code. The code is then sent
 * along with the same number to confirm it.
 */
package profilephone

import mvi.UiEffect
import mvi.UiEvent
import mvi.UiState

sealed class ProfilePhoneAction : UiEvent {
    /** Asks for the SMS code to the number. */
    data class SendPhone(val phone: String) : ProfilePhoneAction()
    /** Confirms the number with the SMS code. */
    data class SendCode(val code: String, val phone: String) : ProfilePhoneAction()
}

sealed class ProfilePhoneState : UiState {
    object Idle : ProfilePhoneState()
    object Loading : ProfilePhoneState()
    object ConnectPhone : ProfilePhoneState()
    data class ChangePhone(val data: String) : ProfilePhoneState()
    object InputCode : ProfilePhoneState()
    /**
     * Both code-input states carry a message to show and a phone number, which SendCode takes
     * again with the code.
     */
    data class ShowCodeInput(val message: String, val phone: String) : ProfilePhoneState()
    data class ShowCodeInputRequest(val message: String, val phone: String) : ProfilePhoneState()
    object Success : ProfilePhoneState()
    data class Error(val errorMassage: String) : ProfilePhoneState()
}

sealed class ProfilePhoneEvent : UiEffect {
    object NetworkError : ProfilePhoneEvent()
    object GenericError : ProfilePhoneEvent()
}
