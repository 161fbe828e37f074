package tv.sputnik24.core.domain.usecase.profile

import avatar.AvatarDomain
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.adapter.profile.ProfileRepository
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending

class GetProfileAvatarsUseCase(
    private val profileRepository: ProfileRepository
) {

    /**
     * No token is taken here, unlike the other profile use cases; getAvatars is passed as a
     * function reference.
     */
    suspend operator fun invoke(): DomainResult<List<AvatarDomain>> =
        handleDomainResultSuspending(profileRepository::getAvatars)
}
