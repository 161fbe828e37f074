/*
 * Turns a flow of nullable local channels into DomainResult emissions for a downstream collector.
 * A present channel is forwarded as Success. A null value triggers a remote fetch through
 * ChannelFlowResultLambda, and only a failed fetch is forwarded.
 */
package tv.sputnik24.core.domain.usecase.channel

import tv.sputnik24.core.domain.entity.model.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import tv.sputnik24.core.domain.entity.model.handleDomainResult
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

class ChannelFlowCollector(
    private val collector: FlowCollector<DomainResult<ChannelDomain>>,
    private val channelId: Long,
    private val useCase: GetChannelFlowUseCase
) : FlowCollector<ChannelDomain?> {

    /**
     * Each value of the collected flow passes through here in order, so one remote fetch can run
     * per null value.
     */
    override suspend fun emit(value: ChannelDomain?) = emitChannel(value)

    private suspend fun emitChannel(domain: ChannelDomain?) {
        Logger.log(collector, "on get channel $channelId, ${domain?.name}")
        if (domain != null) {
            collector.emit(DomainResult.Success(domain))
        } else {
            // Not stored locally yet: fetch it remotely and forward only a failure
            val fetchRemoteResult = handleDomainResult {
                ChannelFlowResultLambda(useCase, channelId)()
            }
            (fetchRemoteResult as? DomainResult.Failure)?.let {
                collector.emit(DomainResult.Failure(it.error))
            }
        }
    }
}
