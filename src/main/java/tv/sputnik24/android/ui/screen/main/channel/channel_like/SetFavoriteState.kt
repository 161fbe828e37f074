/*
 * Reducer that replaces any prior state with Favorite holding the constructor's flag, so true
 * yields Favorite(true).
 */
package tv.sputnik24.android.ui.screen.main.channel.channel_like

import channellike.ChannelLikeState

internal class SetFavoriteState(
    private val isFavorite: Boolean,
) : (ChannelLikeState) -> ChannelLikeState {
    override fun invoke(state: ChannelLikeState): ChannelLikeState =
        ChannelLikeState.Favorite(isFavorite)
}
