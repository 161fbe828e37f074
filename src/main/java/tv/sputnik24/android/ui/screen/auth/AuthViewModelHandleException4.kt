/*
 * Resets any auth state to Idle and never reads the incoming state.
 */
package tv.sputnik24.android.ui.screen.auth

import contract.AuthState

private object AuthViewModelHandleException4 : (AuthState) -> AuthState {
    override fun invoke(state: AuthState): AuthState = AuthState.Idle
}
