/*
 * Runs a login by showing Loading, saving the remember-me choice, then calling the login use case.
 * Success sets Success, and a failure's exception goes to handleException.
 */
package tv.sputnik24.android.ui.screen.auth

import authstate.AuthState
import tv.sputnik24.core.domain.entity.model.DomainResult

internal suspend fun AuthViewModel.loginFlow(email: String, password: String, rememberMe: Boolean) {
    setState { AuthState.Loading }
    rememberMeUseCase.setRememberMe(rememberMe)
    when (val result = loginUseCase(email, password)) {
        is DomainResult.Success<*> -> setState { AuthState.Success }
        is DomainResult.Failure -> handleException(result.exception)
    }
}
