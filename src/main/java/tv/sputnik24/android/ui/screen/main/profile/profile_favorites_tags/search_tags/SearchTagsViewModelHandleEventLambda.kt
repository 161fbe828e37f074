/*
 * A state reducer that ignores the previous search suggestions state and replaces it with Results
 * wrapping the captured paging flow.
 */
package tv.sputnik24.android.ui.screen.main.profile.profile_favorites_tags.search_tags

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow

import tv.sputnik24.core.domain.entity.model.category.TagDomain

import searchtags.SearchSuggestionsState

class SearchTagsViewModelHandleEventLambda(private val channel: Flow<PagingData<TagDomain>>) : Function1<SearchSuggestionsState, SearchSuggestionsState?> {
    public override fun invoke(state: SearchSuggestionsState): SearchSuggestionsState? {
        // Each call builds a new Results object, but all of them wrap the same flow instance.
        return SearchSuggestionsState.Results(channel)
    }
}
