package tv.sputnik24.android.ui.screen.auth

import contract.AuthState
import result.DomainResult

private suspend fun AuthViewModel.loginFlow(email: String, password: String, rememberMe: Boolean) {
    setState { AuthState.Loading }
    // Remember-me is stored before the login call, so the choice persists even when login fails.
    rememberMeUseCase.setRememberMe(rememberMe)
    when (val result = loginUseCase.login(email, password)) {
        is DomainResult.Success<*> -> setState { AuthState.Ready }
        is DomainResult.Failure -> handleException(result.exception)
    }
}
