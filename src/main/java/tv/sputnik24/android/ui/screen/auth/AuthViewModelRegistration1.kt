/*
 * Registers a user in the same order as login: Loading first, then remember-me, then the result.
 */
package tv.sputnik24.android.ui.screen.auth

import authstate.AuthState
import tv.sputnik24.core.domain.entity.model.DomainResult

internal suspend fun AuthViewModel.registrationFlow(
    email: String,
    password: String,
    rememberMe: Boolean,
) {
    setState { AuthState.Loading }
    // This is saved before the result is known, so it persists even if registration fails.
    rememberMeUseCase.setRememberMe(rememberMe)
    when (val result = registrationUseCase(email, password)) {
        is DomainResult.Success<*> -> setState { AuthState.Success }
        is DomainResult.Failure -> handleException(result.exception)
    }
}
