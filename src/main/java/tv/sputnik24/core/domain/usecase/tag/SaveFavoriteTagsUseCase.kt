/*
 * Saves a list of favourite tags in two places: the tag repository, which is given the token, and
 * the profile repository, which is not. If fetching the token fails, neither repository is called
 * and that error is returned.
 */
package tv.sputnik24.core.domain.usecase.tag

import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.adapter.profile.ProfileRepository
import tv.sputnik24.core.domain.adapter.tag.TagRepository
import tv.sputnik24.core.domain.entity.model.category.TagDomain
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending
import tv.sputnik24.core.domain.usecase.token.GetTokenUseCase

class SaveFavoriteTagsUseCase(
    private val tagRepository: TagRepository,
    private val profileRepository: ProfileRepository,
    private val getTokenUseCase: GetTokenUseCase
) {
    suspend operator fun invoke(tags: List<TagDomain>): DomainResult<Unit> {
        return when (val tokenResult = getTokenUseCase()) {
            is DomainResult.Failure -> DomainResult.Failure(tokenResult.error)
            is DomainResult.Success -> {
                handleDomainResultSuspending {
                    // The tag repository is called first, then the profile repository, in one
                    // handleDomainResultSuspending block. If this first call throws, the profile
                    // save below is never reached.
                    tagRepository.saveFavoriteTags(tokenResult.data.token  , tags)
                    profileRepository.saveFavoriteTags(tags = tags)
                }
            }
        }
    }
}
