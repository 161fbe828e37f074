package searchtags

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import mvi.UiEffect
import mvi.UiEvent
import mvi.UiState
import tv.sputnik24.core.domain.entity.model.category.TagDomain

sealed class SearchTagsEvent : UiEvent {
    /** Tags whose names hold [query], without the [tags] already chosen. */
    data class Search(val query: String, val tags: List<TagDomain>) : SearchTagsEvent()
}

sealed class SearchSuggestionsState : UiState {
    object Idle : SearchSuggestionsState()
    data class Results(val flow: Flow<PagingData<TagDomain>>) : SearchSuggestionsState()
}

/** The suggestions take no one-off effects. */
object SearchTagsEffect : UiEffect
