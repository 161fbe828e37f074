/*
 * MVI contract of the channel page. Open(channelId) asks for a channel. The state goes from
 * Loading to Loaded or Failed. One-shot effects show an error or go back.
 */
package channelcontract

import mvi.UiEffect
import mvi.UiEvent
import mvi.UiState
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

sealed class ChannelEvent : UiEvent {
    data class Open(val channelId: Long) : ChannelEvent()
}

sealed class ChannelState : UiState {
    /**
     * Loaded also carries the profile id, which is null when there is no profile.
     */
    object Loading : ChannelState()
    /** [subscribed]: the user's subscription status (1, 2 grant access); not filled in yet. */
    data class Loaded(val channel: ChannelDomain, val profileId: Long?, val subscribed: Int? = null) : ChannelState()
    object Failed : ChannelState()
}

sealed class ChannelEffect : UiEffect {
    object ShowError : ChannelEffect()
    object Back : ChannelEffect()
}
