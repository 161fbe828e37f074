/*
 * State reducer that discards whatever state it receives and always returns ChannelLikeState.Idle.
 */
package tv.sputnik24.android.ui.screen.main.channel.channel_like

import channellike.ChannelLikeState

internal object IdleState : (ChannelLikeState) -> ChannelLikeState {
    override fun invoke(state: ChannelLikeState): ChannelLikeState = ChannelLikeState.Idle
}
