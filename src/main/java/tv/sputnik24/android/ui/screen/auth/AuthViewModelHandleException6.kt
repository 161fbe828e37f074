/*
 * Returns the Back auth effect each time it is invoked, with no arguments.
 */
package tv.sputnik24.android.ui.screen.auth

import contract.AuthEffect

private object AuthViewModelHandleException6 : () -> AuthEffect {
    override fun invoke(): AuthEffect = AuthEffect.Back
}
