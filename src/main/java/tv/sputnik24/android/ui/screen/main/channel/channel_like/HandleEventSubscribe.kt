/*
 * Passes a SubscribeToChannel event's channel id to subscribeToChannelById, suspending until it
 * finishes.
 */
package tv.sputnik24.android.ui.screen.main.channel.channel_like

import channellike.ChannelLikeEvent

internal suspend fun ChannelLikeViewModel.handleEventSubscribe(event: ChannelLikeEvent.SubscribeToChannel) {
    subscribeToChannelById(event.channelId)
}
