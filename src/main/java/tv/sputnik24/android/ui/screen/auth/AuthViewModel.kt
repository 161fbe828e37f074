/*
 * Runs auth events as coroutines on viewModelScope and reports results through two streams.
 * authState is a StateFlow holding the screen's current AuthState, and error is a SharedFlow of
 * one-off AuthError signals. setState and handleException are public, so other code can drive the
 * same two streams.
 */
package tv.sputnik24.android.ui.screen.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import authstate.AuthError
import authstate.AuthState
import contract.AuthEvent
import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tv.sputnik24.core.domain.entity.exception.UnauthorizedLoginException
import tv.sputnik24.core.domain.entity.util.Validator
import tv.sputnik24.core.domain.usecase.auth.LoginUseCase
import tv.sputnik24.core.domain.usecase.auth.RecoverUseCase
import tv.sputnik24.core.domain.usecase.auth.RegistrationUseCase
import tv.sputnik24.core.domain.usecase.auth.RememberMeUseCase

/** Log-in, registration and password reset; the flows themselves are in the AuthViewModel* files. */
class AuthViewModel(
    val loginUseCase: LoginUseCase,
    val registrationUseCase: RegistrationUseCase,
    val recoverUseCase: RecoverUseCase,
    val rememberMeUseCase: RememberMeUseCase,
) : ViewModel() {

    private val mutableAuthState = MutableStateFlow<AuthState>(AuthState.Idle)
    val authState: StateFlow<AuthState> = mutableAuthState

    /**
     * It keeps no replay, so an error emitted with no collector is lost. The one-slot buffer lets
     * tryEmit succeed while a collector is busy; one more error then makes tryEmit return false,
     * and that error is dropped.
     */
    private val mutableError = MutableSharedFlow<AuthError>(extraBufferCapacity = 1)
    val error: SharedFlow<AuthError> = mutableError

    fun setState(reduce: (AuthState) -> AuthState) {
        // A StateFlow ignores a value equal to its current one, so setting the same state twice
        // notifies collectors once.
        mutableAuthState.value = reduce(mutableAuthState.value)
    }

    fun onEvent(event: AuthEvent) {
        // Each event starts its own coroutine, which is cancelled when the ViewModel is cleared.
        // Two quick events can therefore run at the same time.
        viewModelScope.launch {
            when (event) {
                is AuthEvent.CategoryItemListener -> loginFlow(event.email, event.password, event.rememberMe)
                is AuthEvent.Registration -> registrationFlow(event.email, event.password, event.acceptTerms)
                is AuthEvent.Recover -> recoverFlow(event.email)
            }
        }
    }

    /** A field's validation message goes under that field; other failures end the attempt. */
    fun handleException(exception: Exception) {
        setState {
            when (exception) {
                is Validator.EmailValidException -> AuthState.EmailError(exception.message)
                is Validator.PasswordValidException -> AuthState.PasswordError(exception.message)
                else -> AuthState.Failed
            }
        }
        // Besides the state change, an UnauthorizedLoginException or IOException is also sent once
        // on error. For example, an IOException gives the state Failed plus NoConnection. Other
        // exceptions emit nothing.
        when (exception) {
            is UnauthorizedLoginException -> mutableError.tryEmit(AuthError.Unauthorized)
            is IOException -> mutableError.tryEmit(AuthError.NoConnection)
        }
    }
}
