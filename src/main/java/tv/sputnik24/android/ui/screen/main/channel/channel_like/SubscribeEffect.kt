/*
 * Each invocation produces the FavoriteAdded channel-like effect, the same value
 * FavoriteAddedEffect returns.
 */
package tv.sputnik24.android.ui.screen.main.channel.channel_like

import channellike.ChannelLikeEffect

internal object SubscribeEffect : () -> ChannelLikeEffect {
    override fun invoke(): ChannelLikeEffect = ChannelLikeEffect.FavoriteAdded
}
