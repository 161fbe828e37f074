package tv.sputnik24.core.domain.usecase.profile

import profile.EditEmailResult
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.adapter.profile.ProfileRepository
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending
import tv.sputnik24.core.domain.entity.util.Validator

class EditProfileEmailUseCase(
    private val profileRepository: ProfileRepository
) {
    suspend operator fun invoke(
        token: String,
        email: String,
        password: String
    ): DomainResult<EditEmailResult> = handleDomainResultSuspending {
        // Email is checked first, then password, and both before editEmail, so the request is sent
        // only after both checks have run.
        with(Validator) {
            Validator.EmailValidException(value = email).validate()
            Validator.PasswordValidException(value = password).validate()
        }
        // This calls the repository's dataSource directly; its result is the EditEmailResult
        // returned.
        profileRepository.dataSource.editEmail(
            profileId = token,
            email = email,
            currentPassword = password
        )
    }
}
