package tv.sputnik24.android.ui.screen.main.profile.profile_favorites_tags.search_tags

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.plus
import searchtags.SearchSuggestionsState
import searchtags.SearchTagsEffect
import searchtags.SearchTagsEvent
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.core.domain.usecase.tag.GetTagsUseCase

/** The tags suggested for a query: all of them whose names hold it, less those already chosen. */
class SearchTagsViewModel(val getTagsUseCase: GetTagsUseCase) :
    BaseViewModel<SearchTagsEvent, SearchSuggestionsState, SearchTagsEffect>() {

    override fun createInitialState(): SearchSuggestionsState = SearchSuggestionsState.Idle

    private var searchJob: Job? = null

    override fun handleEvent(event: SearchTagsEvent) {
        when (event) {
            is SearchTagsEvent.Search -> {
                val options = GetTagsUseCase.Options(event.query, event.tags.map { it.id })
                // Each search's pages are cached in a scope of its own, which the next search ends.
                searchJob?.cancel()
                val job = Job(viewModelScope.coroutineContext[Job]).also { searchJob = it }
                val flow = Pager(PagingConfig(pageSize = 20), pagingSourceFactory = SearchTagsViewModelPagingSourceLambda(this, options))
                    .flow.cachedIn(viewModelScope + job)
                setState { SearchTagsViewModelHandleEventLambda(flow)(this) ?: this }
            }
        }
    }
}
