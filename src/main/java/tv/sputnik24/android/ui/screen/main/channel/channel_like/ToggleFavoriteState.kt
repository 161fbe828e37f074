/*
 * Reducer that returns Favorite with the constructor flag negated and ignores the incoming state,
 * so true yields Favorite(false).
 */
package tv.sputnik24.android.ui.screen.main.channel.channel_like

import channellike.ChannelLikeState

internal class ToggleFavoriteState(
    private val isFavorite: Boolean,
) : (ChannelLikeState) -> ChannelLikeState {
    override fun invoke(state: ChannelLikeState): ChannelLikeState =
        ChannelLikeState.Favorite(isFavorite = !isFavorite)
}
