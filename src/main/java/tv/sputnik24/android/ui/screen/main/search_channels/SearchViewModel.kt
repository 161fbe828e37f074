/*
 * SearchViewModel turns SearchAction events into SearchState updates and one-shot FavoriteEvent
 * effects. Each search and each favourite toggle runs in its own viewModelScope coroutine, and
 * nothing cancels an earlier search, so the last search to finish sets the state. A search sets
 * Loading, gets a token, and ends in Error, Empty or Success, each carrying the query.
 * HistoryStateCollector pushes each history list from a flow into SearchHistoryViewModel and reads
 * that model's state on every emission.
 */
package tv.sputnik24.android.ui.screen.main.search_channels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import search.ChannelSearchParams
import search.FavoriteEvent
import search.SearchAction
import search.SearchHistoryState
import search.SearchState
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.usecase.channel.SetIsFavoriteUseCase
import tv.sputnik24.core.domain.usecase.search.SearchChannelsUseCase
import tv.sputnik24.core.domain.usecase.token.GetTokenSafetyUseCase

/** Channel search (shared by the activity): a query's results, and liking a channel found. */
class SearchViewModel(
    private val searchChannelsUseCase: SearchChannelsUseCase,
    private val setIsFavoriteUseCase: SetIsFavoriteUseCase,
    private val getTokenSafetyUseCase: GetTokenSafetyUseCase,
) : BaseViewModel<SearchAction, SearchState, FavoriteEvent>() {

    override fun createInitialState(): SearchState = SearchState.Idle

    override fun handleEvent(event: SearchAction) {
        when (event) {
            // Does not cancel a search already running, which can still replace this Idle when it
            // finishes.
            SearchAction.Init -> setState { SearchState.Idle }
            is SearchAction.Search -> viewModelScope.launch { search(event.query) }
            is SearchAction.ToggleFavorite -> viewModelScope.launch { toggleFavorite(event.channel) }
        }
    }

    private suspend fun search(query: ChannelSearchParams) {
        setState { SearchState.Loading }
        // Having no token does not stop the search; the token argument is then an empty string.
        val token = getTokenSafetyUseCase().toAccessToken()?.value.orEmpty()
        val result = searchChannelsUseCase(query, token)
        setState {
            when {
                // Any result that is not Success becomes Error, and the failed query is kept in
                // that state.
                result !is DomainResult.Success -> SearchState.Error(query)
                result.data.channels.isEmpty() -> SearchState.Empty(query)
                else -> SearchState.Success(result.data.channels, query)
            }
        }
    }

    /** A guest is asked to sign in; a failed change tells nothing. */
    private suspend fun toggleFavorite(channel: ChannelDomain) {
        // The elvis returns the Unit from setEffect, so the favourite use case is never called
        // without a token.
        val token = getTokenSafetyUseCase().toAccessToken() ?: return setEffect { FavoriteEvent.AuthRequired }
        // The channel object is left unchanged; the new flag reaches the screen only through the
        // Changed effect.
        val favorite = !channel.isFavorite
        if (setIsFavoriteUseCase.setIsFavorite(channel, favorite, token.value) is DomainResult.Success) {
            setEffect { FavoriteEvent.Changed(channel, favorite) }
        }
    }
}

/** The search history as it changes: the first list loads it, later ones update it. */
internal class HistoryStateCollector(
    private val viewModel: SearchHistoryViewModel,
) : FlowCollector<List<ChannelSearchParams>> {
    /**
     * Chosen again for each list: HistoryStateReducer while the state is still Empty,
     * ResultsStateReducer after that.
     */
    override suspend fun emit(value: List<ChannelSearchParams>) = viewModel.setState(
        if (viewModel.getState() == SearchHistoryState.Empty) HistoryStateReducer(value) else ResultsStateReducer(value)
    )
}
