package favorites

import android.widget.PopupWindow
import searchtags.SearchTagsEvent
import tv.sputnik24.android.databinding.FragmentChangeFavoritesBinding
import tv.sputnik24.android.ui.screen.main.profile.profile_favorites_tags.EditFavoritesFragment
import tv.sputnik24.android.ui.view.search.SearchViewButtons

/** Each change of the query searches the tags again, leaving out the ones already chosen. */
class SearchQueryChangeListener(private val fragment: EditFavoritesFragment) : SearchViewButtons.TextChangedListener {
    override fun onTextChanged(text: String) =
        fragment.searchTagsViewModel.setEvent(SearchTagsEvent.Search(text, fragment.favoritesAdapter.tags))

    override fun onQuerySubmitted(text: String) = onTextChanged(text)
}

/** A closed suggestion list ends the search: the field gives up its focus. */
class TagsDismissListener(
    private val binding: FragmentChangeFavoritesBinding,
    private val fragment: EditFavoritesFragment,
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        if (fragment.view != null) binding.searchView.getSearchView()?.clearFocus()
    }
}
