package tv.sputnik24.core.domain.usecase.profile

import model.DomainResult
import phone.PhoneCodeResult
import tv.sputnik24.core.domain.adapter.profile.ProfileRepository
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending

class SendPhoneCodeUseCase(
    private val profileRepository: ProfileRepository
) {

    /**
     * The repository result is wrapped into a DomainResult by handleDomainResultSuspending instead
     * of being returned directly.
     */
    suspend operator fun invoke(
        phone: String,
        code: String,
        countryCode: String,
    ): DomainResult<PhoneCodeResult> = handleDomainResultSuspending {
        profileRepository.sendCode(phone, code, countryCode)
    }
}
