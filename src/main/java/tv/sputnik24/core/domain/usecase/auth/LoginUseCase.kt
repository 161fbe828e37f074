/*
 * Signs a user in by validating email and password, getting a token from the repository, storing
 * it and clearing all caches. The body runs inside handleDomainResultSuspending, which produces
 * the DomainResult.
 */
package tv.sputnik24.core.domain.usecase.auth

import tv.sputnik24.core.domain.entity.model.AccessToken
import tv.sputnik24.core.domain.entity.model.DomainResult
import sg.AuthRepository
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending
import tv.sputnik24.core.domain.entity.util.Validator
import tv.sputnik24.core.domain.usecase.RemoveCacheUseCase
import uh.SetTokenUseCase

class LoginUseCase(
    private val authRepository: AuthRepository,
    private val setTokenUseCase: SetTokenUseCase,
    private val removeCacheUseCase: RemoveCacheUseCase
) {
    suspend operator fun invoke(email: String, password: String): DomainResult<AccessToken> =
        handleDomainResultSuspending {
            // Validation runs before the repository is called, so a malformed email or password
            // throws before any login attempt.
            Validator.EmailValidException(value = email).validate()
            Validator.PasswordValidException(value = password).validate()
            val token: AccessToken = authRepository.login(email, password)
            setTokenUseCase.setToken(token)
            // The cache is cleared only after the new token is stored.
            removeCacheUseCase.clearCache(RemoveCacheUseCase.Options.All)
            token
        }
}
