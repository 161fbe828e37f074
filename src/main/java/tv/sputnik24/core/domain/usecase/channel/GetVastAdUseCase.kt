/*
 * Requests a VAST ad for the given channel from the repository's remote source. It returns the
 * outcome as a DomainResult built by handleDomainResult.
 */
package tv.sputnik24.core.domain.usecase.channel

import tv.sputnik24.core.domain.entity.model.DomainResult
import model.VastAd
import tv.sputnik24.core.domain.adapter.channel.ChannelRepository
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.entity.model.handleDomainResult

class GetVastAdUseCase(
    private val channelRepository: ChannelRepository
) {
    suspend fun getVastAd(domain: ChannelDomain): DomainResult<VastAd> {
        return handleDomainResult { channelRepository.channelRemoteSource.getVastAd(domain) }
    }
}
