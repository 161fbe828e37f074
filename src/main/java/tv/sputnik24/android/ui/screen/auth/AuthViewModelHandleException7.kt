/*
 * Maps any auth state to Done, whatever value is passed in.
 */
package tv.sputnik24.android.ui.screen.auth

import contract.AuthState

private object AuthViewModelHandleException7 : (AuthState) -> AuthState {
    override fun invoke(state: AuthState): AuthState = AuthState.Done
}
