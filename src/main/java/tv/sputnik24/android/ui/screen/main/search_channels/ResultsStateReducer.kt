/*
 * State reducer that discards the previous state and always returns Updated holding the given
 * items.
 */
package tv.sputnik24.android.ui.screen.main.search_channels

import search.ChannelSearchParams
import search.SearchHistoryState

class ResultsStateReducer(private val items: List<ChannelSearchParams>) :
    (SearchHistoryState) -> SearchHistoryState {
    override fun invoke(state: SearchHistoryState): SearchHistoryState = SearchHistoryState.Updated(items)
}
