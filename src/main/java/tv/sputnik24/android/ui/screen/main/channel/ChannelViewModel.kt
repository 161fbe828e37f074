package tv.sputnik24.android.ui.screen.main.channel

import channelcontract.ChannelEffect
import channelcontract.ChannelEvent
import channelcontract.ChannelState
import kotlinx.coroutines.Job
import profileusecase.GetProfileFlowUseCase
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.android.ui.screen.main.channel.handleEvent as handleChannelEvent
import tv.sputnik24.core.domain.usecase.channel.GetChannelFlowUseCase

/** The channel page's channel, kept up to date from the local store. */
class ChannelViewModel(
    val getChannelUseCase: GetChannelFlowUseCase,
    val getProfileFlowUseCase: GetProfileFlowUseCase,
) : BaseViewModel<ChannelEvent, ChannelState, ChannelEffect>() {
    override fun createInitialState(): ChannelState = ChannelState.Loading
    override fun handleEvent(event: ChannelEvent) = handleChannelEvent(event)

    /** The coroutine of the last event, which the next one cancels. */
    internal var eventJob: Job? = null
}
