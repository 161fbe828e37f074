/*
 * Click callback that asks the holder's listener, read at click time, to open the player for the
 * bound channel; nothing happens without a listener.
 */
package tv.sputnik24.android.ui.screen.main.search_channels

import android.view.View
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

class ChannelSelectAction(
    private val holder: ChannelSearchResultViewHolder,
    private val channel: ChannelDomain
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.listener?.openPlayer(channel)
    }
}
