/*
 * Keeps the channel page's like state. One subscription to a channel's cached record turns each
 * successful emission into state. A favourite request first needs a token, then reports its
 * outcome as state plus a one-off effect. SubscribeToChannel replaces the running collection, but
 * SetFavorite launches a fresh coroutine for each request, so two quick taps run side by side.
 */
package tv.sputnik24.android.ui.screen.main.channel.channel_like

import androidx.lifecycle.viewModelScope
import channellike.ChannelLikeEffect
import channellike.ChannelLikeEvent
import channellike.ChannelLikeState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.usecase.channel.GetChannelFlowUseCase
import tv.sputnik24.core.domain.usecase.channel.SetIsFavoriteUseCase
import tv.sputnik24.core.domain.usecase.token.GetTokenUseCase

/** The channel page's like: the channel's favourite flag, set only by a signed-in user. */
class ChannelLikeViewModel(
    val getChannelUseCase: GetChannelFlowUseCase,
    val setIsFavoriteUseCase: SetIsFavoriteUseCase,
    val getTokenUseCase: GetTokenUseCase,
) : BaseViewModel<ChannelLikeEvent, ChannelLikeState, ChannelLikeEffect>() {
    override fun createInitialState(): ChannelLikeState = ChannelLikeState.Idle

    /**
     * The collection started by the last SubscribeToChannel; null until the first one.
     */
    private var subscribeJob: Job? = null

    override fun handleEvent(event: ChannelLikeEvent) {
        when (event) {
            is ChannelLikeEvent.SubscribeToChannel -> {
                // A new subscription replaces the one before, whose collection never ends.
                subscribeJob?.cancel()
                subscribeJob = viewModelScope.launch { handleEventSubscribe(event) }
            }
            is ChannelLikeEvent.SetFavorite -> viewModelScope.launch { handleEventSetFavorite(event) }
        }
    }

    /**
     * Suspends for as long as the flow emits; failed emissions are skipped, so the state keeps the
     * last good channel.
     */
    internal suspend fun subscribeToChannelById(channelId: Long) {
        getChannelUseCase.execute(channelId).collect {
            if (it is DomainResult.Success) setState(SubscribeResultState(it))
        }
    }

    internal suspend fun setChannelIsFavorite(channel: ChannelDomain, isFavorite: Boolean) {
        // Without a token successfully returned, the request is not sent and the screen is asked
        // to sign in instead.
        val token = getTokenUseCase()
        if (token !is DomainResult.Success) return setEffect { ChannelLikeEffect.NeedAuth }
        // On success the state takes the new flag before the effect fires: true gives the added
        // effect, false the removed one. A failure reports no connection and leaves the state
        // unchanged.
        when (setIsFavoriteUseCase.setIsFavorite(channel, isFavorite, token.data.value)) {
            is DomainResult.Success -> {
                setState(SetFavoriteState(isFavorite))
                setEffect(if (isFavorite) FavoriteAddedEffect else FavoriteRemovedEffect)
            }
            is DomainResult.Failure -> setEffect { ChannelLikeEffect.NoConnection }
        }
    }
}
