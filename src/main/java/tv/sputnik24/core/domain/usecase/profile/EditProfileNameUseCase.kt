/*
 * Renames the profile after a local length check, and calls ProfileRepository.editName only for
 * names longer than three characters.
 */
package tv.sputnik24.core.domain.usecase.profile

import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.adapter.profile.ProfileRepository
import tv.sputnik24.core.domain.entity.exception.NameToSmallException
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending

class EditProfileNameUseCase(
    private val profileRepository: ProfileRepository,
) {
    suspend operator fun invoke(token: String, name: String): DomainResult<Unit> {
        // For example, "Ann" (length 3) returns NameToSmallException at once and never calls the
        // repository, while "Anna" (length 4) goes on.
        return if (name.length <= 3) {
            DomainResult.Failure(error = NameToSmallException())
        } else {
            handleDomainResultSuspending {
                profileRepository.editName(token, name)
            }
        }
    }
}
