/*
 * Sets or clears a channel's favorite flag through the repository, given the channel, the wanted
 * flag and its slug. It returns the outcome as DomainResult<Unit>.
 */
package tv.sputnik24.core.domain.usecase.channel

import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.adapter.channel.ChannelRepository
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.entity.model.handleDomainResult

class SetIsFavoriteUseCase(
    private val channelRepository: ChannelRepository
) {
    /**
     * The slug is not derived here, and callers can obtain it with GetChannelSlugByIdUseCase
     * beforehand.
     */
    suspend fun setIsFavorite(domain: ChannelDomain, isFavorite: Boolean, slug: String): DomainResult<Unit> {
        return handleDomainResult { channelRepository.setIsFavorite(domain, isFavorite, slug) }
    }
}
