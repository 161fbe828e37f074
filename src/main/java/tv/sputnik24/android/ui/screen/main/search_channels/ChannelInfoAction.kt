/*
 * Zero-argument callback that asks the holder's listener, when one is set, to toggle the bound
 * channel's favorite status.
 */
package tv.sputnik24.android.ui.screen.main.search_channels

import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

class ChannelInfoAction(
    private val holder: ChannelSearchResultViewHolder,
    private val channel: ChannelDomain
) : () -> Unit {
    override fun invoke() {
        holder.listener?.toggleFavorite(channel)
    }
}
