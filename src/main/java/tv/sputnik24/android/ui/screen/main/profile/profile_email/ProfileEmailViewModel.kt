/*
 * Runs the profile email-change screen as a state machine over EmailState, starting at Idle. On
 * creation it reads the current profile once to show its email. An edit request gets a token,
 * calls the email-edit use case and maps the outcome to a saved, error or failed state. Both the
 * profile read and the edit run in viewModelScope on the IO dispatcher.
 */
package tv.sputnik24.android.ui.screen.main.profile.profile_email

import androidx.lifecycle.viewModelScope
import email.EmailAction
import email.EmailEffect
import email.EmailState
import errors.isNetworkException
import tv.sputnik24.core.domain.entity.model.DomainResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import profile.EditEmailResult
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.core.domain.entity.util.Validator
import tv.sputnik24.core.domain.usecase.profile.EditProfileEmailUseCase
import tv.sputnik24.core.domain.usecase.token.GetTokenUseCase
import profileusecase.GetProfileFlowUseCase

class ProfileEmailViewModel(
    private val getTokenUseCase: GetTokenUseCase,
    private val getProfileFlowUseCase: GetProfileFlowUseCase,
    private val editProfileEmailUseCase: EditProfileEmailUseCase
) : BaseViewModel<EmailAction, EmailState, EmailEffect>() {

    init {
        viewModelScope.launch(Dispatchers.IO) {
            subscribeToProfileUseCase()
        }
    }

    override fun createInitialState(): EmailState {
        return EmailState.Idle
    }

    override fun handleEvent(event: EmailAction) {
        when (event) {
            is EmailAction.EditEmailRequested -> {
                viewModelScope.launch(Dispatchers.IO) {
                    editEmail(event.email, event.password)
                }
            }

            EmailAction.ClearError -> {
                // Dismissing an error puts the screen back into Editing, whatever state it was in
                // before.
                setState { EmailState.Editing }
            }
        }
    }

    private suspend fun editEmail(email: String, password: String) {
        // Resets to Idle before any request. If the token fetch fails, the method returns here and
        // the state stays Idle, so no error is shown.
        setState { EmailState.Idle }
        val tokenValue = when (val tokenResult = getTokenUseCase()) {
            is DomainResult.Success -> tokenResult.value
            is DomainResult.Failure -> return
        }

        val response = editProfileEmailUseCase(
            token = tokenValue.token,
            email = email,
            password = password
        )

        when (response) {
            is DomainResult.Success -> {
                when (val result = response.value) {
                    is EditEmailResult.EmailEditFailure -> {
                        setState { EmailState.EmailError(result.message) }
                    }

                    is EditEmailResult.EmailEditSuccess -> {
                        setState { EmailState.EmailSaved(result.message) }
                    }
                }
            }

            is DomainResult.Failure -> {
                val exception = response.exception
                // A network failure sets ErrorCleared. A non-network failure sets Failed only for
                // the two validator exceptions; any other exception leaves the state at Idle.
                if (!isNetworkException(exception)) {
                    when (exception) {
                        is Validator.EmailValidException -> {
                            setState { EmailState.Failed(exception) }
                        }

                        is Validator.PasswordValidException -> {
                            setState { EmailState.Failed(exception) }
                        }
                    }
                } else {
                    setState { EmailState.ErrorCleared }
                }
            }
        }
    }

    private suspend fun subscribeToProfileUseCase() {
        val result = getProfileFlowUseCase()

        // Only the first emission is taken, so later profile changes do not update the shown
        // email.
        val profile = result.first()

        // A null first profile leaves the state unchanged.
        if (profile != null) {
            setState { EmailState.ProfileLoaded(profile.email) }
        }
    }

}
