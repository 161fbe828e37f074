/*
 * Returns the Dismiss auth effect on every call and takes no input.
 */
package tv.sputnik24.android.ui.screen.auth

import contract.AuthEffect

private object AuthViewModelHandleException3 : () -> AuthEffect {
    override fun invoke(): AuthEffect = AuthEffect.Dismiss
}
