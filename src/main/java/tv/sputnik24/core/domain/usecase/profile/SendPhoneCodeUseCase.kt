/*
 * Passes the token, phone number and code to the profile repository's sendCode in a single call
 * and returns its outcome wrapped in a DomainResult by handleDomainResultSuspending.
 */
package tv.sputnik24.core.domain.usecase.profile

import profile.PhoneCodeResult
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.adapter.profile.ProfileRepository
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending

class SendPhoneCodeUseCase(
    private val profileRepository: ProfileRepository
) {

    suspend operator fun invoke(
        token: String,
        phone: String,
        code: String,
    ): DomainResult<PhoneCodeResult> = handleDomainResultSuspending {
        profileRepository.sendCode(token, phone, code)
    }
}
