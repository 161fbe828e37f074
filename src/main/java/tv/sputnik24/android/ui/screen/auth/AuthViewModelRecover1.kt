package tv.sputnik24.android.ui.screen.auth

import contract.AuthState
import result.DomainResult

private suspend fun AuthViewModel.recoverFlow(email: String) {
    // Success moves straight to Ready; every failure goes through handleException.
    when (val result = recoverUseCase.recover(email)) {
        is DomainResult.Success<*> -> setState { AuthState.Ready }
        is DomainResult.Failure -> {
            handleException(result.exception)
        }
    }
}
