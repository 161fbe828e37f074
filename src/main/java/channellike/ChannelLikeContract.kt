/*
 * MVI contract for liking and subscribing to a channel. SetFavorite carries the channel and the
 * wanted flag. States report the favourite flag or the subscribed channel. Effects report the
 * outcome or a blocker: an added or removed favourite, a needed log-in, or no connection.
 */
package channellike

import mvi.UiEffect
import mvi.UiEvent
import mvi.UiState
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

sealed class ChannelLikeEvent : UiEvent {
    data class SubscribeToChannel(val channelId: Long) : ChannelLikeEvent()
    data class SetFavorite(val channel: ChannelDomain, val isFavorite: Boolean) : ChannelLikeEvent()
}

sealed class ChannelLikeState : UiState {
    object Idle : ChannelLikeState()
    /**
     * Holds the flag to show, not a change.
     */
    data class Favorite(val isFavorite: Boolean) : ChannelLikeState()
    data class Subscribed(val channel: ChannelDomain) : ChannelLikeState()
}

sealed class ChannelLikeEffect : UiEffect {
    object FavoriteAdded : ChannelLikeEffect()
    object FavoriteRemoved : ChannelLikeEffect()
    object NeedAuth : ChannelLikeEffect()
    object NoConnection : ChannelLikeEffect()
}
