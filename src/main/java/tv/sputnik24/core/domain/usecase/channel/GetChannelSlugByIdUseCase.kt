/*
 * Looks up a channel's slug by its numeric id through the repository and wraps the outcome in a
 * DomainResult via handleDomainResult.
 */
package tv.sputnik24.core.domain.usecase.channel

import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.adapter.channel.ChannelRepository
import tv.sputnik24.core.domain.entity.model.handleDomainResult

class GetChannelSlugByIdUseCase(
    private val channelRepository: ChannelRepository
) {
    suspend fun getChannelSlugById(channelId: Long): DomainResult<String> {
        return handleDomainResult { channelRepository.getSlug(channelId) }
    }
}
