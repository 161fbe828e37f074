/*
 * Screen for editing the user's favorite tags: the current tags sit in a list adapter, a search
 * popup offers tags to add, and a save button sends the list to the profile view model. The
 * adapter's tags are the working copy, so every search, add, remove and save reads them from
 * there. createBinding must run before onViewLifecycleReady, because it initializes the popup that
 * the search state observer renders into. onDestroyView detaches the adapter and popup listeners,
 * because both can call back into this fragment.
 */
package tv.sputnik24.android.ui.screen.main.profile.profile_favorites_tags

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.varni.vastushastraintelugu.R
import favorites.FavoritesSaveEvent
import favorites.FavoritesState
import favorites.FavoritesTagsAdapter
import favorites.SearchQueryChangeListener
import favorites.TagsDismissListener
import focus.clearFocus
import keyboard.hideKeyboard
import searchtags.SearchTagsEvent
import toast.ToastHelper
import touch.HideKeyboardTouchListener
import tv.sputnik24.android.base.BaseProfileNestedFragment
import tv.sputnik24.android.databinding.FragmentChangeFavoritesBinding
import tv.sputnik24.android.ui.screen.main.profile.profile_favorites_tags.search_tags.SearchTagsPopup
import tv.sputnik24.android.ui.screen.main.profile.profile_favorites_tags.search_tags.SearchTagsViewModel
import tv.sputnik24.android.util.binding.viewBinding
import tv.sputnik24.android.util.extension.observe
import tv.sputnik24.android.util.extension.onClick
import tv.sputnik24.core.domain.entity.model.category.TagDomain
import viewmodel.defaultViewModelFactory

class EditFavoritesFragment : BaseProfileNestedFragment(), SearchTagsPopup.Listener, FavoritesTagsAdapter.Listener {

    override val binding: FragmentChangeFavoritesBinding by viewBinding<FragmentChangeFavoritesBinding>()

    private val profileViewModel: ProfileFavoriteViewModel by viewModels()
    internal val searchTagsViewModel: SearchTagsViewModel by viewModels()

    internal val favoritesAdapter: FavoritesTagsAdapter = FavoritesTagsAdapter()

    /**
     * Built for every view because it needs a context and the view lifecycle owner, so it is
     * created in createBinding once the view exists.
     */
    private lateinit var popupWindow: SearchTagsPopup

    /**
     * Creates the popup first because the listeners wired below refer to it. The popup is tied to
     * the view lifecycle owner, so it belongs to this view only.
     */
    override fun createBinding(): ViewBinding {
        val binding = binding
        popupWindow = with(requireContext()) {
            SearchTagsPopup.create(
                context = this,
                lifecycleScope = viewLifecycleOwner.lifecycleScope,
                viewLifecycleOwner = viewLifecycleOwner,
            )
        }
        popupWindow.listener = this
        binding.rvFavorites.adapter = favoritesAdapter
        binding.rvFavorites.setOnTouchListener(HideKeyboardTouchListener(binding.rvFavorites))
        favoritesAdapter.listener = this
        // Gaining focus starts a search with the typed text and the tags already in the adapter,
        // then shows the popup under the search view. Losing focus dismisses the popup. A missing
        // search view or null query is sent as an empty query.
        binding.searchView.getHelperButtons().onQueryFocusChangeListener = { hasFocus ->
            if (hasFocus) {
                val query = binding.searchView.getSearchView()?.query?.toString()
                searchTagsViewModel.setEvent(
                    event = SearchTagsEvent.Search(query = query.orEmpty(), tags = favoritesAdapter.tags),
                )
                popupWindow.showAsDropDown(binding.searchView)
            } else {
                popupWindow.dismiss()
            }
        }
        binding.searchView.getHelperButtons().onTextChangedListener = SearchQueryChangeListener(this)
        popupWindow.setOnDismissListener(TagsDismissListener(binding, this))
        // Tapping either the list or the root hides the keyboard and clears focus.
        binding.rvFavorites.onClick {
            binding.searchView.getSearchView()?.hideKeyboard()
            clearFocus()
        }
        binding.root.onClick {
            binding.searchView.getSearchView()?.hideKeyboard()
            clearFocus()
        }
        // Clears focus before saving. The adapter's tags at the moment of the tap are what gets
        // saved.
        binding.bSave.onClick {
            clearFocus()
            profileViewModel.setEvent(
                event = FavoritesSaveEvent.SaveTags(tags = favoritesAdapter.tags),
            )
        }

        return binding
    }

    /**
     * Idle and Loading leave the screen unchanged. A loaded profile replaces the adapter contents.
     * Saving turns on the button's progress indicator, and both Saved and SaveFailed turn it off
     * before navigating or showing a toast.
     */
    override fun onViewLifecycleReady(owner: LifecycleOwner) {
        profileViewModel.state.observe(owner) { state ->
            when (state) {
                FavoritesState.Idle -> Unit
                FavoritesState.Loading -> Unit
                is FavoritesState.ProfileLoaded -> showTags(state.profile.tags)
                FavoritesState.Saving -> setSaveProgress(true)
                FavoritesState.Saved -> {
                    setSaveProgress(false)
                    goToSuccessFragment(getString(R.string.success_change_complete))
                }

                FavoritesState.SaveFailed -> {
                    setSaveProgress(false)
                    ToastHelper.show(this, R.string.fail_no_connection)
                }
            }
        }
        // Each search state is passed to the popup, which relies on createBinding having already
        // set popupWindow.
        searchTagsViewModel.state.observe(owner) { searchState ->
            popupWindow.render(searchState)
        }
    }

    /**
     * The adapter is a fragment field that outlives the view, so its listener is cleared here
     * along with the popup's.
     */
    override fun onDestroyView() {
        favoritesAdapter.listener = null
        popupWindow.listener = null
        super.onDestroyView()
    }

    private fun setSaveProgress(isInProgress: Boolean) {
        binding.bSave.setProgressVisibility(isInProgress)
    }

    /**
     * Swaps between the list and the empty text: an empty list hides rvFavorites and shows
     * tvEmptyDesc, and one or more tags does the reverse.
     */
    private fun showTags(tags: List<TagDomain>) {
        val binding = binding
        val empty = tags.isEmpty()
        favoritesAdapter.submit(tags)
        binding.rvFavorites.isVisible = !empty
        binding.tvEmptyDesc.isVisible = empty
    }

    // View models of this fragment are created through the app-wide factory
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = defaultViewModelFactory(this)

    /**
     * Appends the picked tag, so [a, b] plus c becomes [a, b, c]. It also hides the keyboard and
     * clears focus.
     */
    override fun onTagAdded(item: TagDomain) {
        val currentTags = favoritesAdapter.tags
        binding.searchView.getSearchView()?.hideKeyboard()
        clearFocus()
        showTags(tags = currentTags + item)
    }

    /**
     * List minus removes the first element equal to item. The search then runs again with the
     * reduced list, so the popup is built from the tags that remain.
     */
    override fun onTagRemoved(item: TagDomain) {
        val newTags = favoritesAdapter.tags - item
        showTags(tags = newTags)
        searchTagsViewModel.setEvent(
            event = SearchTagsEvent.Search(
                query = binding.searchView.getSearchView().query.toString(),
                tags = newTags,
            ),
        )
    }
}
