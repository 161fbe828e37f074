/*
 * Reads the stored token from the repository's token source and rejects it when ExceptionUtils
 * reports it expired. The outcome is returned as a DomainResult built by
 * handleDomainResultSuspending.
 */
package tv.sputnik24.core.domain.usecase.token

import tv.sputnik24.core.domain.entity.model.AccessToken
import tv.sputnik24.core.domain.entity.model.DomainResult
import tokenrepository.TokenRepository
import tv.sputnik24.core.domain.entity.exception.TokenExpiresException
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending
import utils.ExceptionUtils

/**
 * Use case responsible for retrieving and validating the access token.
 */
class GetTokenUseCase(
    private val tokenRepository: TokenRepository
) {

    suspend operator fun invoke(): DomainResult<AccessToken> {
        return handleDomainResultSuspending {
            val localToken = tokenRepository.tokenSource.getToken()
            // The expiry check runs before the token is returned, so an expired token is never the
            // block's value.
            if (ExceptionUtils.isExpired(localToken)) {
                throw TokenExpiresException()
            }
            localToken
        }
    }
}
