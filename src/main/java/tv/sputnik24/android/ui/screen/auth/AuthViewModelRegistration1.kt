package tv.sputnik24.android.ui.screen.auth

import contract.AuthState
import result.DomainResult

private suspend fun AuthViewModel.registrationFlow(
    email: String,
    password: String,
    rememberMe: Boolean,
) {
    setState { AuthState.Loading }
    // Remember-me is saved before registering, so a failed registration still keeps the stored
    // choice.
    rememberMeUseCase.setRememberMe(rememberMe)
    when (val result = registrationUseCase.register(email, password)) {
        is DomainResult.Success<*> -> setState { AuthState.Ready }
        is DomainResult.Failure -> handleException(result.exception)
    }
}
