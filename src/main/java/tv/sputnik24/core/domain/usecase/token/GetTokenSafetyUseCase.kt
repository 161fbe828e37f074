/*
 * Wraps the token lookup so callers get a three-way result instead of a failure that carries an
 * exception: a usable token, no stored token, or any other failure.
 */
package tv.sputnik24.core.domain.usecase.token

import tv.sputnik24.core.domain.entity.model.AccessToken
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.entity.exception.TokenIsNullException

class GetTokenSafetyUseCase(
    private val getTokenUseCase: GetTokenUseCase
) {
    sealed class TokenResult {
        object TokenMissing : TokenResult()
        object TokenError : TokenResult()
        data class Success(val token: AccessToken) : TokenResult()

        /** The token, or null for a guest or an unreadable token. */
        fun toAccessToken(): AccessToken? = (this as? Success)?.token
    }

    suspend operator fun invoke(): TokenResult {
        return when (val tokenResult = getTokenUseCase()) {
            is DomainResult.Success -> TokenResult.Success(tokenResult.value)
            is DomainResult.Failure -> {
                // Only a TokenIsNullException counts as a missing token. Every other exception in
                // the failure becomes TokenError, including the TokenExpiresException that
                // GetTokenUseCase throws.
                if (tokenResult.exception is TokenIsNullException) {
                    TokenResult.TokenMissing
                } else {
                    TokenResult.TokenError
                }
            }
        }
    }
}
