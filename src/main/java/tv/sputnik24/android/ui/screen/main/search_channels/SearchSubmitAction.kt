package tv.sputnik24.android.ui.screen.main.search_channels

import android.view.View
import dh.ChannelSearchParams
import tv.sputnik24.android.databinding.VhSearchHeaderBinding

class SearchSubmitAction(
    private val binding: VhSearchHeaderBinding,
    private val listener: SearchHeaderAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Query is read from the search view at click time; an empty query is still sent.
        val searchParams = ChannelSearchParams(
            query = binding.searchView.searchView.query.toString()
        )
        listener.itemListener?.onSearch(searchParams)
    }
}
