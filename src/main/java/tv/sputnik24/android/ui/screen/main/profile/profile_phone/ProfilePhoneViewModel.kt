/*
 * Drives the profile phone screen. It reads the profile once to choose between connecting a new
 * phone and changing the existing one. It then runs a two-step flow: a submitted number requests a
 * code, and that code is sent back to confirm it. Each step fetches a token, shows Loading while
 * the use case runs, and maps the result either to a new screen state or to a one-off error event.
 * The work runs on the IO dispatcher in viewModelScope, so it is cancelled when the ViewModel is
 * cleared.
 */
package tv.sputnik24.android.ui.screen.main.profile.profile_phone

import androidx.lifecycle.viewModelScope
import tv.sputnik24.core.domain.entity.model.DomainResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import profilephone.ProfilePhoneAction
import profilephone.ProfilePhoneEvent
import profilephone.ProfilePhoneState
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.core.domain.usecase.profile.EditProfilePhoneUseCase
import tv.sputnik24.core.domain.usecase.profile.SendPhoneCodeUseCase
import tv.sputnik24.core.domain.usecase.token.GetTokenUseCase
import profileusecase.GetProfileFlowUseCase
import profile.PhoneEditResult.PhoneEditFailure
import profile.PhoneEditResult.PhoneEditSuccess
import profile.PhoneCodeResult.SendCodeFailure
import profile.PhoneCodeResult.SendCodeSuccess
import util.ExceptionUtils

class ProfilePhoneViewModel(
    private val getTokenUseCase: GetTokenUseCase,
    private val editProfilePhoneUseCase: EditProfilePhoneUseCase,
    private val sendPhoneCodeUseCase: SendPhoneCodeUseCase,
    private val getProfileFlowUseCase: GetProfileFlowUseCase,
) : BaseViewModel<ProfilePhoneAction, ProfilePhoneState, ProfilePhoneEvent>() {

    init {
        // The lookup runs once at construction, and the state stays Loading from
        // createInitialState until it finishes.
        viewModelScope.launch(Dispatchers.IO) {
            awaitProfilePhone()
        }
    }

    /**
     * Loading stays until awaitProfilePhone sets NoPhone or Loaded.
     */
    override fun createInitialState(): ProfilePhoneState {
        return ProfilePhoneState.Loading
    }

    private suspend fun awaitProfilePhone() {
        val profileFlow = getProfileFlowUseCase()
        // Only the first emission is read, so later profile changes do not reach this screen, and
        // a null profile leaves the current state as it is.
        val profile = profileFlow.first()

        profile?.let {
            val phone = profile.phone
            if (phone == null) {
                setState { ProfilePhoneState.ConnectPhone }
            } else {
                setState { ProfilePhoneState.ChangePhone(phone) }
            }
        }
    }

    private suspend fun editPhone(phone: String) {
        setState { ProfilePhoneState.Loading }
        // When there is no token, getToken has already raised GenericError, so this step just
        // stops.
        val token = getToken() ?: return
        val result = editProfilePhoneUseCase(token, phone)

        if (result is DomainResult.Success) {
            // A Success result can still carry a domain-level rejection, which shows as an Error
            // state with its message. The success case moves to code entry and keeps the phone for
            // the following SendCode action.
            when (val data = result.value) {
                is PhoneEditSuccess ->
                    setState { ProfilePhoneState.ShowCodeInput(data.message, phone) }

                is PhoneEditFailure ->
                    setState { ProfilePhoneState.Error(data.message) }
            }
        } else if (result is DomainResult.Failure) {
            // Any failure: go back to the phone entry state so the user can retry
            awaitProfilePhone()
            // The error is emitted only after the state has been reloaded: NetworkError if
            // ExceptionUtils treats it as recoverable, GenericError otherwise.
            if (ExceptionUtils.isRecoverable(result.error)) {
                setEffect { ProfilePhoneEvent.NetworkError }
            } else {
                setEffect { ProfilePhoneEvent.GenericError }
            }
        }
    }

    private suspend fun sendCode(phone: String, code: String) {
        setState { ProfilePhoneState.Loading }
        val token = getToken() ?: return
        // The code is checked together with the phone carried by the action, not a phone stored in
        // this ViewModel.
        val result = sendPhoneCodeUseCase(token, phone, code)

        if (result is DomainResult.Success) {
            when (val data = result.value) {
                is SendCodeSuccess -> setState { ProfilePhoneState.Success }
                is SendCodeFailure ->
                    setState { ProfilePhoneState.Error(data.message) }
            }
        } else if (result is DomainResult.Failure) {
            // Any failure: go back to the phone entry state so the user can retry
            awaitProfilePhone()
            if (ExceptionUtils.isRecoverable(result.error)) {
                setEffect { ProfilePhoneEvent.NetworkError }
            } else {
                setEffect { ProfilePhoneEvent.GenericError }
            }
        }
    }

    override fun handleEvent(event: ProfilePhoneAction) {
        when (event) {
            is ProfilePhoneAction.SendPhone ->
                viewModelScope.launch(Dispatchers.IO) { editPhone(event.phone) }
            is ProfilePhoneAction.SendCode ->
                viewModelScope.launch(Dispatchers.IO) { sendCode(event.phone, event.code) }
        }
    }

    private suspend fun getToken(): String? {
        val result = getTokenUseCase()
        return when (result) {
            is DomainResult.Success -> result.value.token
            is DomainResult.Failure -> {
                // Token failures always report GenericError and skip the recoverable check used
                // for request failures.
                setEffect { ProfilePhoneEvent.GenericError }
                null
            }
        }
    }
}
