/*
 * Builds the channel screen state by combining the channel result with the profile flow and
 * writing each mapped state. Collection runs until the flows end or the calling coroutine is
 * cancelled.
 */
package tv.sputnik24.android.ui.screen.main.channel

import channelcontract.ChannelEffect
import channelcontract.ChannelState
import tv.sputnik24.core.domain.entity.model.DomainResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine

internal suspend fun ChannelViewModel.subscribeToChannelById(channelId: Long) {
    coroutineScope {
        // combine emits once both flows have a value and again whenever either one changes, so a
        // profile update re-emits Loaded, or re-sends the error effect after a failure.
        combine(
            getChannelUseCase.execute(channelId),
            getProfileFlowUseCase(),
        ) { resultChannel, profile ->
            when (resultChannel) {
                is DomainResult.Success ->
                    ChannelState.Loaded(
                        channel = resultChannel.data,
                        profileId = profile?.id,
                    )

                is DomainResult.Failure -> {
                    setEffect { ChannelEffect.ShowError }
                    ChannelState.Failed
                }
            }
        }.collect { state ->
            setState { state }
        }
    }
}
