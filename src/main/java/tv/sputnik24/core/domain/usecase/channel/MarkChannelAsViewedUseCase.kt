/*
 * Marks a channel as viewed through the repository, passing both a string id and the channel
 * object, and returns the outcome as DomainResult<Unit>.
 */
package tv.sputnik24.core.domain.usecase.channel

import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.adapter.channel.ChannelRepository
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.entity.model.handleDomainResult

class MarkChannelAsViewedUseCase(
    private val channelRepository: ChannelRepository
) {
    /**
     * Here channelId is a String, while the other channel use cases take a Long, so callers must
     * convert it.
     */
    suspend fun markChannelAsViewed(
        channelId: String,
        domain: ChannelDomain
    ): DomainResult<Unit> {
        return handleDomainResult { channelRepository.markAsViewed(channelId, domain) }
    }
}
