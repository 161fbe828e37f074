/*
 * Changes the profile password by passing the token as profileId, along with the old, new and
 * confirmation passwords, straight to profileRepository.dataSource.editPassword; the
 * PasswordEditResult comes back inside a DomainResult.
 */
package tv.sputnik24.core.domain.usecase.profile

import profile.PasswordEditResult
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.adapter.profile.ProfileRepository
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending

class EditProfilePasswordUseCase(
    private val profileRepository: ProfileRepository
) {
    suspend operator fun invoke(
        token: String,
        oldPassword: String,
        newPassword: String,
        confirmPassword: String,
    ): DomainResult<PasswordEditResult> = handleDomainResultSuspending {
        // newPassword and confirmPassword are not compared here.
        profileRepository.dataSource.editPassword(
            profileId = token,
            currentPassword = oldPassword,
            newPassword = newPassword,
            newPasswordConfirmation = confirmPassword
        )
    }
}
