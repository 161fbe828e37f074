package tv.sputnik24.android.ui.screen.main.search_channels

import cg.SearchState
import dh.ChannelSearchParams

class HistoryStateReducer(private val items: List<ChannelSearchParams>) :
    (SearchState) -> SearchState {
    /**
     * Previous state is ignored and replaced wholesale by History.
     */
    override fun invoke(state: SearchState): SearchState = SearchState.History(items)
}
