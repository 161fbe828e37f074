/*
 * Reports whether a user counts as signed in by asking GetTokenSafetyUseCase for a token, where
 * only a Success result counts.
 */
package tv.sputnik24.core.domain.usecase.auth

import tv.sputnik24.core.domain.usecase.token.GetTokenSafetyUseCase

class UserIsSignedUseCase(
    private val getTokenSafetyUseCase: GetTokenSafetyUseCase
) {
    suspend fun isUserSigned(): Boolean {
        // Nothing is cached here, so each call reflects the token state at that moment.
        val lastMomentTokenResult = getTokenSafetyUseCase.invoke()
        return lastMomentTokenResult is GetTokenSafetyUseCase.TokenResult.Success
    }
}
