/*
 * Runs account recovery for an email. Unlike login, it sets no Loading state first and goes
 * straight to Success or handleException.
 */
package tv.sputnik24.android.ui.screen.auth

import authstate.AuthState
import tv.sputnik24.core.domain.entity.model.DomainResult

internal suspend fun AuthViewModel.recoverFlow(email: String) {
    when (val result = recoverUseCase(email)) {
        is DomainResult.Success<*> -> setState { AuthState.Success }
        is DomainResult.Failure -> {
            handleException(result.exception)
        }
    }
}
