/*
 * Drives the video player state for a channel. Each Play event resets the state to Initial,
 * records the channel as viewed, and then requests a VAST ad whose URL becomes the VastLoaded
 * state. Both steps run one after the other in a single coroutine on the IO dispatcher, so the ad
 * request starts only after all view-marking attempts end.
 */
package tv.sputnik24.android.ui.screen.main.player.video

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import player.VideoEvent
import player.VideoState
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.usecase.channel.GetVastAdUseCase
import tv.sputnik24.core.domain.usecase.channel.MarkChannelAsViewedUseCase
import tv.sputnik24.core.domain.usecase.token.GetTokenUseCase
import tv.sputnik24.core.domain.entity.model.DomainResult
import errors.isNetworkException

class PlayerViewModel(
    private val getTokenUseCase: GetTokenUseCase,
    private val markChannelAsViewedUseCase: MarkChannelAsViewedUseCase,
    private val getVastAdUseCase: GetVastAdUseCase,
) : BaseViewModel<VideoEvent, VideoState, Nothing>() {

    override fun createInitialState(): VideoState = VideoState.Initial

    /**
     * Events other than Play are ignored.
     */
    override fun handleEvent(event: VideoEvent) {
        if (event is VideoEvent.Play) {
            viewModelScope.launch(Dispatchers.IO) {
                setState { VideoState.Initial }
                markChannelAsViewed(event.channel, 0)
                loadVastAd(event.channel)
            }
        }
    }

    private suspend fun loadVastAd(channel: ChannelDomain) {
        when (val result = getVastAdUseCase.getVastAd(channel)) {
            is DomainResult.Success -> setState {
                VideoState.VastLoaded(result.data.url)
            }

            is DomainResult.Failure -> {
                if (isNetworkException(result.error)) {
                    setState { VideoState.Empty }
                }
            }
        }
    }

    /**
     * Retries recursively and immediately, and only on network errors. Starting from 0, attempts
     * run with counts 0 to 3, and the call with count 4 returns at once. A new token is requested
     * on every attempt. A token failure ends the process without retrying.
     */
    private suspend fun markChannelAsViewed(channel: ChannelDomain, retryCount: Int) {
        // Gives up after four attempts
        if (retryCount >= 4) return

        val token = when (val tokenResult = getTokenUseCase()) {
            is DomainResult.Success -> tokenResult.data.token
            is DomainResult.Failure -> return
        }

        when (val result = markChannelAsViewedUseCase.markChannelAsViewed(token, channel)) {
            is DomainResult.Success -> return
            is DomainResult.Failure -> {
                if (isNetworkException(result.error)) {
                    markChannelAsViewed(channel, retryCount + 1)
                }
            }
        }
    }

}
