/*
 * Forwards a SetFavorite event's channel and favorite flag to the view model's
 * setChannelIsFavorite.
 */
package tv.sputnik24.android.ui.screen.main.channel.channel_like

import channellike.ChannelLikeEvent

internal suspend fun ChannelLikeViewModel.handleEventSetFavorite(event: ChannelLikeEvent.SetFavorite) {
    setChannelIsFavorite(event.channel, event.isFavorite)
}
