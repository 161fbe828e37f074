/*
 * Runs the channel search screen as one RecyclerView that stacks four adapters through a
 * ConcatAdapter: stored queries, the empty-result status, found channels and the loading row. The
 * activity-scoped SearchViewModel supplies search state and favorite events. The fragment-scoped
 * SearchHistoryViewModel supplies the stored query list. Adapter listener callbacks become
 * SearchAction events on the shared view model, and results come back through its state observer.
 * Listeners are attached in createBinding and detached in onDestroyView, because the adapters are
 * fragment fields that outlive each view.
 */
package tv.sputnik24.android.ui.screen.main.search_channels

import adapter.clear
import android.content.Intent
import android.provider.Settings
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.viewbinding.ViewBinding
import com.varni.vastushastraintelugu.R
import overscroll.OverScrollEdgeEffectFactory
import keyboard.hideKeyboard
import search.ChannelSearchParams
import search.ChannelsAdapter
import search.FavoriteEvent
import search.LoadingAdapter
import search.PlayerOpen
import search.SearchAction
import search.SearchHistoryEvent
import search.SearchHistoryState
import search.SearchQueryViewHolder
import search.SearchState
import search.SearchStatusAdapter
import toast.ToastHelper
import touch.HideKeyboardTouchListener
import tv.sputnik24.android.base.BaseFragment
import tv.sputnik24.android.databinding.FragmentSearchBinding
import tv.sputnik24.android.util.binding.autoCleared
import tv.sputnik24.android.util.binding.viewBinding
import tv.sputnik24.android.util.extension.navigateTo
import tv.sputnik24.android.util.extension.observe
import tv.sputnik24.android.util.extension.onClick
import viewmodel.defaultViewModelFactory
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

class SearchFragment : BaseFragment(), SearchResultsAdapter.Listener, SearchQueryViewHolder.Listener, ChannelsAdapter.Listener {

    // region Adapters
    private val searchResultAdapter = SearchResultsAdapter()
    private val loadingAdapter = LoadingAdapter()
    private val statusAdapter = SearchStatusAdapter()
    private val historyAdapter = ChannelsAdapter()

    /**
     * The argument order fixes the top-to-bottom order of the sections: queries first, the loading
     * row last. autoCleared builds it again for each new view.
     */
    private val concatAdapter by autoCleared {
        ConcatAdapter(searchResultAdapter, statusAdapter, historyAdapter, loadingAdapter)
    }
    // endregion

    // region ViewModels
    private val searchHistoryViewModel: SearchHistoryViewModel by viewModels()

    /**
     * viewModels() uses this factory for searchHistoryViewModel. activityViewModels() takes the
     * activity's factory instead.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = defaultViewModelFactory(this)

    /**
     * Being activity-scoped, this search state outlives this fragment's view and is reached by any
     * fragment of the same activity that asks for it.
     */
    private val sharedViewModel: SearchViewModel by activityViewModels()
    // endregion

    override val binding: FragmentSearchBinding by viewBinding()

    /**
     * Listeners are wired before the adapter is attached, so rows bound on the first layout
     * already have their callbacks.
     */
    override fun createBinding(): ViewBinding = binding.apply {
        searchResultAdapter.listener = this@SearchFragment
        searchResultAdapter.queryListener = this@SearchFragment
        historyAdapter.listener = this@SearchFragment

        rvSearchList.adapter = concatAdapter
        rvSearchList.edgeEffectFactory = OverScrollEdgeEffectFactory(true)
        rvSearchList.stateListAnimator = null
        rvSearchList.preserveFocusAfterLayout = false
        rvSearchList.setOnTouchListener(HideKeyboardTouchListener(rvSearchList))

        rvSearchList.onClick {
            hideKeyboard()
        }

        root.onClick {
            hideKeyboard()
        }

        // Opens the system settings screen so the user can restore connectivity from the
        // no-connection panel.
        layoutNoConnection.bInternetSettings.onClick {
            requireContext().startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }
    
    override fun onViewLifecycleReady(owner: LifecycleOwner) {
        // Every branch sets the no-connection panel and the loading row, so each state fully
        // replaces the previous one's visuals.
        sharedViewModel.state.observe(owner) { state ->
            with(binding) {
                when(state) {
                    SearchState.Idle -> {
                        layoutNoConnection.root.isVisible = false
                        loadingAdapter.clear()
                        statusAdapter.clear()
                    }
                    SearchState.Loading -> {
                        layoutNoConnection.root.isVisible = false
                        // A single true item makes the loading row show below the other sections.
                        loadingAdapter.submit(true)
                        statusAdapter.clear()
                    }
                    is SearchState.Success -> {
                        loadingAdapter.clear()
                        // Found channels go into historyAdapter, which is the channel list under
                        // the query and status sections.
                        historyAdapter.setItems(state.channels)
                        layoutNoConnection.root.isVisible = false
                        // Marks the query that produced these results as selected in the query
                        // list.
                        searchResultAdapter.setSelectedQuery(state.query)
                    }
                    is SearchState.Empty -> {
                        // The status section shows the query that returned nothing.
                        statusAdapter.submit(state.query)
                        layoutNoConnection.root.isVisible = false
                        searchResultAdapter.setSelectedQuery(state.query)
                        loadingAdapter.clear()
                    }
                    is SearchState.Error -> {
                        layoutNoConnection.root.isVisible = true
                        loadingAdapter.clear()
                        // The retry click handler is replaced on each Error, so Refresh repeats
                        // the latest failed query through the same path as a query tap.
                        layoutNoConnection.bRefresh.onClick {
                            onSearchItemClick(state.query)
                        }
                    }
                }
            }
        }

        sharedViewModel.effectQueue.observe(owner) { event ->
            when(event) {
                is FavoriteEvent.Changed -> {
                    // Replace the changed channel in place and refresh only its row
                    val channelId = event.channel.id
                    val channel = historyAdapter.items.firstOrNull { it.id == channelId }
                    // When the channel is not in the current results, for example after a new
                    // search, the event changes nothing.
                    if (channel != null) {
                        val index = historyAdapter.items.indexOf(channel)
                        historyAdapter.items.remove(channel)
                        val updated = event.channel
                        // The new favorite flag is written onto the event's channel object, which
                        // then takes the old object's place.
                        updated.isFavorite = event.isFavorite
                        historyAdapter.items.add(index, updated)
                        // Passing the event as payload lets the adapter rebind just that row
                        // rather than redraw it fully.
                        historyAdapter.notifyItemChanged(index, event)
                    }
                }
                // Marking favorites needs a signed-in user, so the main activity shows its login
                // prompt.
                FavoriteEvent.AuthRequired -> getMainActivity()?.showUnauthorizedDialog(R.string.need_auth_for_favorite_desc)
            }
        }

        searchHistoryViewModel.state.observe(owner) {
            when (it) {
                is SearchHistoryState.Loaded -> {
                    // Loaded replaces the whole query list.
                    searchResultAdapter.submit(it.items)
                }
                SearchHistoryState.Empty -> Unit
                is SearchHistoryState.Updated -> {
                    // Updated sends the new list with a HistoryChanged marker, so the adapter can
                    // tell this change apart from a full reload.
                    searchResultAdapter.update(it.items, SearchResultsAdapter.Update.HistoryChanged(it.items))
                }
            }
        }

         searchHistoryViewModel.effectQueue.observe(owner) {
             when (it) {
                 SearchHistoryEvent.NoConnection -> {
                     // A failed history request only shows a toast, and the search list is left as
                     // it was.
                     ToastHelper.show(this, R.string.fail_no_connection)
                 }
             }
         }
    }

    override fun onDestroyView() {
        // Listeners are dropped before super tears the view down, so the adapters keep no fragment
        // callbacks between views.
        searchResultAdapter.listener = null
        searchResultAdapter.queryListener = null
        historyAdapter.listener = null
        super.onDestroyView()
    }

    override fun onFirstLaunch() {
        // Init is sent from onFirstLaunch and not from view setup.
        sharedViewModel.handleEvent(SearchAction.Init)
    }
    
    // --- Listener Implementations ---
    override fun openPlayer(channel: ChannelDomain) {
        navigateTo {
            PlayerOpen(channel)
        }
    }

    override fun toggleFavorite(channel: ChannelDomain) {
        sharedViewModel.handleEvent(SearchAction.ToggleFavorite(channel))
    }

    override fun onSearchItemClick(item: ChannelSearchParams) {
        hideKeyboard()
        sharedViewModel.handleEvent(SearchAction.Search(item))
        // The tapped query is marked selected at once; Success or Empty will set it again when
        // results arrive.
        searchResultAdapter.setSelectedQuery(item)
    }

    override fun onSearchItemRemove(item: ChannelSearchParams) {
        hideKeyboard()
        sharedViewModel.handleEvent(SearchAction.Search(item))
    }
    // -----------------------------
}
