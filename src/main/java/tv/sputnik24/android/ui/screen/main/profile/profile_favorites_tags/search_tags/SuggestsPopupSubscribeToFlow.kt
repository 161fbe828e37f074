/*
 * Feeds each paging emission into the popup's suggestions adapter, and cancels the previous
 * submission when a newer one arrives.
 */
package tv.sputnik24.android.ui.screen.main.profile.profile_favorites_tags.search_tags

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

import tv.sputnik24.core.domain.entity.model.category.TagDomain

suspend fun Flow<PagingData<TagDomain>>.subscribeToFlow(popup: SearchTagsPopup) {
    // Suspends until the flow completes or the caller's coroutine is cancelled.
    collectLatest { pagingData -> popup.suggestsAdapter.submitData(pagingData) }
}
