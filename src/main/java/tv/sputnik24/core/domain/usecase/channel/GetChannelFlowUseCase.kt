package tv.sputnik24.core.domain.usecase.channel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.sputnik24.core.domain.adapter.channel.ChannelRepository
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.usecase.token.GetTokenUseCase

/** The stored channel as it changes; a channel not stored yet is fetched (see [ChannelFlowCollector]). */
class GetChannelFlowUseCase(
    val channelRepository: ChannelRepository,
    val getTokenUseCase: GetTokenUseCase,
) {
    fun execute(channelId: Long): Flow<DomainResult<ChannelDomain>> = flow { ChannelFlowLambda(this@GetChannelFlowUseCase, channelId)(this) }
}
