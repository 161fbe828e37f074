/*
 * Click callback that reads the search view's query text at click time, wraps it in
 * ChannelSearchParams and passes it to the adapter's listener, if one is set.
 */
package tv.sputnik24.android.ui.screen.main.search_channels

import android.view.View
import search.ChannelSearchParams
import tv.sputnik24.android.databinding.VhSearchHeaderBinding

class SearchSubmitAction(
    private val binding: VhSearchHeaderBinding,
    private val listener: SearchResultsAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        val searchParams = ChannelSearchParams(
            query = binding.searchView.getSearchView().query.toString()
        )
        listener.listener?.onSearchItemClick(searchParams)
    }
}
