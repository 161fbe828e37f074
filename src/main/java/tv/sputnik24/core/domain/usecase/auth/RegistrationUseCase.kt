/*
 * Creates an account by validating email and password, registering through the repository, storing
 * the returned token and clearing all caches. Everything runs inside handleDomainResultSuspending,
 * so the caller gets a DomainResult instead of a raw token.
 */
package tv.sputnik24.core.domain.usecase.auth

import tv.sputnik24.core.domain.entity.model.AccessToken
import tv.sputnik24.core.domain.entity.model.DomainResult
import sg.AuthRepository
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending
import tv.sputnik24.core.domain.entity.util.Validator
import tv.sputnik24.core.domain.usecase.RemoveCacheUseCase
import uh.SetTokenUseCase

class RegistrationUseCase(
    private val authRepository: AuthRepository,
    private val setTokenUseCase: SetTokenUseCase,
    private val removeCacheUseCase: RemoveCacheUseCase
) {
    suspend operator fun invoke(email: String, password: String): DomainResult<AccessToken> =
        handleDomainResultSuspending {
            Validator.EmailValidException(value = email).validate()
            Validator.PasswordValidException(value = password).validate()
            // This is reached only when both validators pass, so the repository never receives a
            // malformed email or a password under 8 characters.
            val token: AccessToken = authRepository.register(email, password)
            setTokenUseCase.setToken(token)
            removeCacheUseCase.clearCache(RemoveCacheUseCase.Options.All)
            token
        }
}
