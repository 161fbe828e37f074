/*
 * Replaces whatever auth state comes in with an Info state holding the exception's message.
 */
package tv.sputnik24.android.ui.screen.auth

import contract.AuthState

private class AuthViewModelHandleException2(private val exception: Exception) : (AuthState) -> AuthState {
    override fun invoke(state: AuthState): AuthState = AuthState.Info(
        errorMsg = exception.message,
    )
}
