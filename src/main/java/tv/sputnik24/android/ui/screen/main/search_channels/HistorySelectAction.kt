/*
 * Click callback that passes the bound saved search params to the holder's listener, read at click
 * time; nothing happens when no listener is set.
 */
package tv.sputnik24.android.ui.screen.main.search_channels

import android.view.View
import search.ChannelSearchParams
import search.SearchQueryViewHolder

class HistorySelectAction(
    private val holder: SearchQueryViewHolder,
    private val item: ChannelSearchParams
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.listener?.onSearchItemClick(item)
    }
}
