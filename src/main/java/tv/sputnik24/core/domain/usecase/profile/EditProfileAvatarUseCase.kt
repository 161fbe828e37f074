/*
 * Sets the profile avatar by passing the chosen AvatarDomain and the token to
 * ProfileRepository.editAvatar inside handleDomainResultSuspending; success carries only Unit, so
 * the caller learns just whether the call worked.
 */
package tv.sputnik24.core.domain.usecase.profile

import avatar.AvatarDomain
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.adapter.profile.ProfileRepository
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending

class EditProfileAvatarUseCase(
    private val profileRepository: ProfileRepository
) {
    suspend operator fun invoke(
        avatar: AvatarDomain,
        token: String
    ): DomainResult<Unit> = handleDomainResultSuspending {
        profileRepository.editAvatar(
            avatar,
            token
        )
    }
}
