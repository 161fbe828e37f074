/*
 * Produces the FavoriteRemoved channel-like effect each time this function object is invoked.
 */
package tv.sputnik24.android.ui.screen.main.channel.channel_like

import channellike.ChannelLikeEffect

internal object FavoriteRemovedEffect : () -> ChannelLikeEffect {
    override fun invoke(): ChannelLikeEffect = ChannelLikeEffect.FavoriteRemoved
}
