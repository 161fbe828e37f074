/*
 * Produces the FavoriteAdded channel-like effect each time this function object is invoked.
 */
package tv.sputnik24.android.ui.screen.main.channel.channel_like

import channellike.ChannelLikeEffect

internal object FavoriteAddedEffect : () -> ChannelLikeEffect {
    override fun invoke(): ChannelLikeEffect = ChannelLikeEffect.FavoriteAdded
}
