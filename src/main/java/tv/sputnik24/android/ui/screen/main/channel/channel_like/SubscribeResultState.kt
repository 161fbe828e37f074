/*
 * Reducer that replaces any prior state with Subscribed, holding the channel from a subscription
 * result.
 */
package tv.sputnik24.android.ui.screen.main.channel.channel_like

import tv.sputnik24.core.domain.entity.model.DomainResult
import channellike.ChannelLikeState
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

internal class SubscribeResultState(
    private val result: DomainResult<ChannelDomain>,
) : (ChannelLikeState) -> ChannelLikeState {
    /**
     * Requires a DomainResult.Success result, because any other variant makes this cast throw.
     */
    override fun invoke(state: ChannelLikeState): ChannelLikeState =
        ChannelLikeState.Subscribed((result as DomainResult.Success<ChannelDomain>).value)
}
