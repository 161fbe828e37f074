/*
 * A selector that reduces combined paging load states to the refresh state, ignoring append and
 * prepend.
 */
package tv.sputnik24.android.ui.screen.main.profile.profile_favorites_tags.search_tags

import androidx.paging.CombinedLoadStates

import androidx.paging.LoadState

class SuggestsPopupSetObservers1 : Function1<CombinedLoadStates, LoadState?> {
    public override fun invoke(uiState: CombinedLoadStates): LoadState? {
        return uiState.refresh
    }
}
