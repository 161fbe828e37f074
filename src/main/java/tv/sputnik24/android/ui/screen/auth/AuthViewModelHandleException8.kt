/*
 * Returns the Back auth effect on each call and takes no input.
 */
package tv.sputnik24.android.ui.screen.auth

import contract.AuthEffect

private object AuthViewModelHandleException8 : () -> AuthEffect {
    override fun invoke(): AuthEffect = AuthEffect.Back
}
