/*
 * Turns any auth state into an Error state carrying the exception's message, ignoring the state it
 * receives.
 */
package tv.sputnik24.android.ui.screen.auth

import contract.AuthState

private class AuthViewModelHandleException1(private val exception: Exception) : (AuthState) -> AuthState {
    override fun invoke(state: AuthState): AuthState = AuthState.Error(
        errorMsg = exception.message,
    )
}
