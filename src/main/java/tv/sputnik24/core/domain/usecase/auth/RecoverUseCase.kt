/*
 * Requests account recovery for an email address and returns the repository's result inside a
 * DomainResult. The address is validated first, so an invalid one throws before the repository is
 * called.
 */
package tv.sputnik24.core.domain.usecase.auth

import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.entity.model.RecoverResult
import sg.AuthRepository
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending
import tv.sputnik24.core.domain.entity.util.Validator
import tv.sputnik24.core.domain.usecase.RemoveCacheUseCase

class RecoverUseCase(
    private val authRepository: AuthRepository,
    private val removeCacheUseCase: RemoveCacheUseCase
) {
    suspend operator fun invoke(email: String): DomainResult<RecoverResult> =
        handleDomainResultSuspending {
            Validator.EmailValidException(value = email).validate()
            val result = authRepository.recover(email)
            // Unlike login and registration, no token is set here; only all caches are cleared.
            removeCacheUseCase.clearCache(RemoveCacheUseCase.Options.All)
            result
        }
}
