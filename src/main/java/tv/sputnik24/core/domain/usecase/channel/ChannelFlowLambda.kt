/*
 * Builds the body of a channel flow by collecting the local source's flow for one channel id and
 * routing each value through a ChannelFlowCollector into the given collector.
 */
package tv.sputnik24.core.domain.usecase.channel

import tv.sputnik24.core.domain.entity.model.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

class ChannelFlowLambda(
    private val useCase: GetChannelFlowUseCase,
    private val channelId: Long
) {

    suspend operator fun invoke(
        collector: FlowCollector<DomainResult<ChannelDomain>>
    ) {
        // Collect suspends until the local flow completes, so this call lasts as long as that
        // flow.
        useCase.channelRepository.channelLocalSource.getChannelById(channelId)
            .collect(ChannelFlowCollector(collector, channelId, useCase))
    }
}
