package tv.sputnik24.core.domain.usecase.profile

import common.DomainResult
import profile.EditEmailResult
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
        // Email is checked first, then password, and both before sendCode, so the request is sent
        // only after both checks have run.
        with(Validator) {
            Validator.EmailValidException(email).validate()
            Validator.PasswordValidException(password).validate()
        }
        // This calls the repository's dataSource directly; its result is the EditEmailResult
        // returned.
        profileRepository.dataSource.sendCode(
            bearerToken = token,
            email = email,
            password = password
        )
    }
}
