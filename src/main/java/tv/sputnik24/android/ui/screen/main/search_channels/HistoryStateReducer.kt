/*
 * State reducer that ignores the previous state and always replaces it with Loaded holding the
 * given history items.
 */
package tv.sputnik24.android.ui.screen.main.search_channels

import search.ChannelSearchParams
import search.SearchHistoryState

class HistoryStateReducer(private val items: List<ChannelSearchParams>) :
    (SearchHistoryState) -> SearchHistoryState {
    override fun invoke(state: SearchHistoryState): SearchHistoryState = SearchHistoryState.Loaded(items)
}
