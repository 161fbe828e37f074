/*
 * Changes the profile phone number by passing the token as profileId and the phone unchanged to
 * profileRepository.dataSource.editPhone; no format check happens here, and the PhoneEditResult
 * comes back inside a DomainResult.
 */
package tv.sputnik24.core.domain.usecase.profile

import profile.PhoneEditResult
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.adapter.profile.ProfileRepository
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending

class EditProfilePhoneUseCase(
    private val profileRepository: ProfileRepository
) {
    suspend operator fun invoke(
        token: String,
        phone: String
    ): DomainResult<PhoneEditResult> = handleDomainResultSuspending {
        profileRepository.dataSource.editPhone(
            profileId = token,
            phone = phone
        )
    }
}
