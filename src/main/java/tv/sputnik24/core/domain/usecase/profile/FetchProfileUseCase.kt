/*
 * Runs ProfileRepository.fetch for the token inside handleDomainResultSuspending; the DomainResult
 * carries only Unit, so callers see success or failure, not profile data.
 */
package tv.sputnik24.core.domain.usecase.profile

import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.adapter.profile.ProfileRepository
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending

class FetchProfileUseCase(
    private val profileRepository: ProfileRepository
) {
    suspend operator fun invoke(
        token: String,
    ): DomainResult<Unit> = handleDomainResultSuspending {
        profileRepository.fetch(token)
    }
}
