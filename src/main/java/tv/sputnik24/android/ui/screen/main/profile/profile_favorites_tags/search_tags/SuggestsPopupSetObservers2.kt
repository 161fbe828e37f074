/*
 * Sets the popup's empty-adapter message from the paging refresh state: Empty after a finished
 * load with no items, cleared while loading, and Error on failure.
 */
package tv.sputnik24.android.ui.screen.main.profile.profile_favorites_tags.search_tags

import androidx.paging.CombinedLoadStates

import androidx.paging.LoadState

import extensions.clearState
import extensions.isEmpty

import tv.sputnik24.android.ui.screen.main.profile.profile_favorites_tags.ProfileTagEmptyAdapter

import tagstate.setTagState

class SuggestsPopupSetObservers2(private val popup: SearchTagsPopup) : Function1<CombinedLoadStates, Unit> {
    public override fun invoke(uiState: CombinedLoadStates) {
        when (uiState.refresh) {
            is LoadState.NotLoading -> if (popup.suggestsAdapter.isEmpty()) {
                // A finished load that has items sets nothing, so an earlier state stays until the
                // next Loading clears it.
                popup.emptyAdapter.setTagState(ProfileTagEmptyAdapter.TagState.Empty)
            }
            LoadState.Loading -> popup.emptyAdapter.clearState()
            is LoadState.Error -> popup.emptyAdapter.setTagState(ProfileTagEmptyAdapter.TagState.Error)
        }
    }
}
