/*
 * Shows the TV home screen: a list of categories and a three-column grid of the selected
 * category's channels, both fed by Home2ViewModel. initViews builds the adapters and one
 * IChannelListener that both adapters share. setObservers collects view-model flows and passes
 * one-shot events to handleHomeEvent, which swaps adapter contents and toggles progress bars.
 * Focus is restored through needFocus, which reads lastFocus and currentCategoryWithPosition from
 * the view model, retries until the target holder exists, and does nothing while the drawer is
 * expanded. onStart requests categories; a loaded category list then selects one category and
 * requests its channels.
 */
package tv.sputnik24.ui.fragment

import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.databinding.FragmentHome2Binding
import tv.sputnik24.extensions.awaitFirstViewHolderGLM
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.extensions.dpToPx
import tv.sputnik24.extensions.smartRequestFocusOnCollapsedDrawer
import tv.sputnik24.ui.activity.MainActivity
import tv.sputnik24.ui.adapter.CategoryAdapter
import tv.sputnik24.ui.adapter.`CategoryAdapter$CategoryVH`
import tv.sputnik24.ui.adapter.ChannelAdapter
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.destination.FragmentDestinations
import tv.sputnik24.ui.fragment.interfaces.IChannelListener
import tv.sputnik24.ui.view.SpaceItemDecoration
import tv.sputnik24.ui.viewmodel.Home2ViewModel
import tv.sputnik24.ui.model.Category2
import tv.sputnik24.ui.model.Channel2
import tv.sputnik24.ui.viewmodel.effect.HomeEvent
import tv.sputnik24.ui.viewmodel.effect.`HomeEvent$ChangeCategoriesLoading`
import tv.sputnik24.ui.viewmodel.effect.`HomeEvent$ChangeChannelsLoading`
import tv.sputnik24.ui.viewmodel.effect.`HomeEvent$SetChannelsShimmer`
import tv.sputnik24.ui.viewmodel.effect.`HomeEvent$ShowCategories`
import tv.sputnik24.ui.viewmodel.effect.`HomeEvent$ShowChannels`
import tv.sputnik24.ui.viewmodel.effect.`HomeEvent$ShowError`
import tv.sputnik24.ui.viewmodel.state.`Categories2State$Fail`
import tv.sputnik24.ui.viewmodel.state.`Categories2State$LoadedSuccessfully`
import tv.sputnik24.ui.viewmodel.state.`Categories2State$Loading`
import tv.sputnik24.ui.viewmodel.state.`Channels2State$Fail`
import tv.sputnik24.ui.viewmodel.state.`Channels2State$LoadedSuccessfully`
import tv.sputnik24.ui.viewmodel.state.`Channels2State$Loading`
import tv.sputnik24.ui.viewmodel.state.`DrawerState$Collapsed`
import tv.sputnik24.ui.viewmodel.state.`DrawerState$Expanded`
import tv.sputnik24.ui.viewmodel.state.`LogOutStatus$Fail`
import tv.sputnik24.ui.viewmodel.state.`LogOutStatus$InProgress`
import tv.sputnik24.ui.viewmodel.state.`LogOutStatus$Successfully`

class HomeFragment : BaseFragment() {
    // region binding
    override val binding by viewBinding<FragmentHome2Binding>()
    // endregion

    // region fields
    var channelsAdapter: ChannelAdapter? = null
    /**
     * Both adapters are nullable and assigned only in initViews; handleHomeEvent reaches them
     * through safe calls, so an event arriving before initViews leaves the lists unchanged.
     */
    var categoriesAdapter: CategoryAdapter? = null
    /**
     * Counts consecutive channel-focus retries in needFocus. It is reset to 0 when a channel
     * holder is found or when the retry budget is used up.
     */
    var requestingFocusFailCount = 0
    // endregion

    override fun initViews() {
        binding {
            val channelListener = object : IChannelListener {
                override fun channelSelected(channelSlug: String) {
                    // Saves the grid's scroll state in the view model before navigating away, so
                    // the ShowChannels branch of handleHomeEvent can restore it when channels are
                    // shown again.
                    home2ViewModel.channelsRecyclerState.state = (rvChannels.layoutManager as? GridLayoutManager)?.onSaveInstanceState()

                    mainActivity.showChannelBySlug(channelSlug)
                }

                // Records the channel position as the focus target; needFocus and the categories
                // observers read lastFocus to choose between focusing a channel and focusing a
                // category.
                override fun newPositionFocused(position: Int) {
                    home2ViewModel.lastFocus = Home2ViewModel.LastFocus.Channel(position)
                    home2ViewModel.lastFocusedChannelPosition = position
                }

                override fun goingLeft() {
                    // The pair's second element is the category's adapter position. With nothing
                    // remembered, or with that holder not laid out, focus goes to the category
                    // list as a whole.
                    val categoryWithPosition = home2ViewModel.currentCategoryWithPosition

                    if (categoryWithPosition != null) {
                        val viewHolder = rvCategories.findViewHolderForAdapterPosition(
                            categoryWithPosition.second
                        )

                        viewHolder?.itemView?.requestFocus() ?: rvCategories.requestFocus()
                    } else {
                        rvCategories.requestFocus()
                    }
                }

                // Back from a channel or a category expands the drawer rather than leaving the
                // screen.
                override fun backPressed() = loseFocus()
            }

            // The 3 given to the adapter matches the span count of the grid layout manager created
            // below.
            channelsAdapter = ChannelAdapter(
                channelListener,
                3
            )

            val manager = GridLayoutManager(requireContext(), 3)
            rvChannels.layoutManager = manager

            rvChannels.adapter = channelsAdapter
            val dp10 = requireContext().dpToPx(10)
            // Rect arguments are left, top, right, bottom, so only the right and bottom values
            // carry 10 dp.
            rvChannels.addItemDecoration(SpaceItemDecoration(Rect(0, 0, dp10, dp10)))

            categoriesAdapter = CategoryAdapter(
                channelListener,
                home2ViewModel
            )

            rvCategories.adapter = categoriesAdapter

            focusPixel.apply {
                // The focus pixel acts as an entry point. Down, up, center and left presses on it
                // are consumed and redirected to the remembered focus target; other keys and key
                // releases pass through.
                setOnKeyListener { _, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_DPAD_LEFT)) {
                        needFocus()
                        true
                    } else {
                        false
                    }
                }

                // Focus reaching the pixel by any other route is also handed on to the remembered
                // target.
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        needFocus()
                    }
                }
            }
        }
    }

    // region helpers
    fun loseFocus() {
        d("loseFocus")
        // Expanding the drawer moves the user out of the content area; needFocus returns early for
        // as long as the drawer stays expanded.
        mainActivity.drawerViewModel.expand()
    }

    override fun onStart() {
        d("onStart")
        super.onStart()

        // In child mode showHome is called and no categories are fetched. Otherwise the drawer is
        // made visible and categories are requested, which later leads to the ShowCategories
        // event.
        if (mainActivity.drawerViewModel.isChildMode == true) {
            mainActivity.showHome()
        } else {
            mainActivity.drawerViewModel.setDrawerVisibility(true)

            home2ViewModel.fetchCategories()
        }
    }

    fun needFocus() {
        d("needFocus")
        // While the drawer is expanded, focus belongs to it, so no content view is focused.
        if (mainActivity.drawerViewModel.drawerState.value is `DrawerState$Expanded`) {
            return
        }

        binding {
            // A null lastFocus, as after onDetach, falls to the else branch and focuses the
            // category list.
            when (val lastFocus = home2ViewModel.lastFocus) {
                is Home2ViewModel.LastFocus.Channel -> {
                    val viewHolder = rvChannels.findViewHolderForPosition(
                        lastFocus.position
                    ) as? ChannelAdapter.ChannelVH

                    // result is null only when no holder exists at that position. A false return
                    // from requestFocus still counts as found and resets the counter.
                    val result = viewHolder?.itemView?.requestFocus()

                    if (result == null) {
                        // holder is not laid out yet: retry a bounded number of times, then fall back to categories
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(50)

                            // Each retry waits 50 ms, so the budget of 2000 attempts allows about
                            // 100 seconds before focus falls back to the category list.
                            if (requestingFocusFailCount < 2000) {
                                requestingFocusFailCount++
                                needFocus()
                            } else {
                                requestingFocusFailCount = 0
                                rvCategories.requestFocus()
                            }
                        }
                    } else {
                        requestingFocusFailCount = 0
                    }
                }

                is Home2ViewModel.LastFocus.Category -> {
                    val viewHolder = rvCategories.findViewHolderForPosition(
                        lastFocus.position
                    ) as? `CategoryAdapter$CategoryVH`

                    // Unlike the channel branch, this branch keeps no counter. If no holder exists
                    // yet, the coroutine waits on awaitFirstViewHolderGLM and calls needFocus
                    // again only when that returns a holder.
                    if (viewHolder?.itemView != null) {
                        viewHolder.itemView.requestFocus()
                    } else {
                        viewLifecycleOwner.lifecycleScope.launch {
                            if (rvCategories.awaitFirstViewHolderGLM() != null) {
                                needFocus()
                            }
                        }
                    }
                }

                else -> rvCategories.requestFocus()
            }
        }
    }

    override fun onDetach() {
        d("onDetach")
        // Clearing the focus memory means the next attach starts with focus on the category list.
        // Because the remembered category index then falls back to 0, the first category is
        // selected.
        home2ViewModel.lastFocus = null
        home2ViewModel.lastFocusedChannelPosition = 0
        home2ViewModel.currentCategoryWithPosition = null
        super.onDetach()
    }

    override fun onResume() {
        d("onResume")
        super.onResume()
        // Profiles are refetched on every resume. If the drawer is already expanded, expand is
        // called again; otherwise needFocus restores content focus.
        mainActivity.mainViewModel.fetchProfiles()
        mainActivity.changeSputnikLogoPosition(1)

        if (mainActivity.drawerViewModel.drawerState.value is `DrawerState$Expanded`) {
            mainActivity.drawerViewModel.expand()
        } else {
            needFocus()
        }
    }
    // endregion

    override fun setObservers(lifecycleOwner: LifecycleOwner) {
        with(lifecycleOwner) {
            // region LOG OUT
            (requireActivity() as MainActivity).mainViewModel.run {
                // Logout is observed on the activity's MainViewModel. Only a successful logout
                // acts: it clears the home cache before opening the QR login screen, passing
                // HOME_FRAGMENT.
                lifecycleScope.launch {
                    logOutStatus.collectLatest { status ->
                        when (status) {
                            is `LogOutStatus$InProgress` -> {
                                d("LogOutStatus.InProgress")
                            }

                            is `LogOutStatus$Successfully` -> {
                                d("LogOutStatus.Successfully")
                                home2ViewModel.clearCache()
                                mainActivity.showLogInQrFragment(FragmentDestinations.HOME_FRAGMENT)
                            }

                            is `LogOutStatus$Fail` -> {
                                d("LogOutStatus.Fail")
                            }
                        }
                    }
                }
            }
            // endregion

            lifecycleScope.launch {
                // collectLatest cancels handling of a previous state when a new one arrives; the
                // handlers here are short blocks that never suspend.
                home2ViewModel.categories2State.collectLatest { state ->
                    when (state) {
                        `Categories2State$Loading`.INSTANCE -> {
                            d("Categories state Loading...")
                        }

                        is `Categories2State$LoadedSuccessfully` -> {
                            d("Categories state LoadedSuccessfully. Categories: ${state.categories}")
                            // After categories load, focus is restored unless the user was last on
                            // a channel, so a remembered channel focus is not overridden here.
                            if (home2ViewModel.lastFocus !is Home2ViewModel.LastFocus.Channel) {
                                needFocus()
                            }
                        }

                        is `Categories2State$Fail` -> {
                            d("Oops...Categories state Fail")
                            binding {
                                // On failure only the progress bar is hidden; the list keeps
                                // whatever it last showed.
                                pbCategories.visibility = View.GONE
                            }
                        }

                        else -> Unit
                    }
                }
            }

            lifecycleScope.launch {
                home2ViewModel.channelsState.collectLatest { state ->
                    when (state) {
                        `Channels2State$Loading`.INSTANCE -> {
                            d("Channels state Loading...")
                        }

                        is `Channels2State$LoadedSuccessfully` -> {
                            d("Channels state LoadedSuccessfully. Channels: ${state.channels}")
                        }

                        is `Channels2State$Fail` -> {
                            d("Oops...channels state Fail")
                            binding {
                                pbChannels.visibility = View.GONE
                            }
                        }

                        else -> Unit
                    }
                }
            }

            lifecycleScope.launch {
                // Events use collect rather than collectLatest, so the next event never cancels
                // the handling of the current one.
                home2ViewModel.homeEvents.collect { event ->
                    handleHomeEvent(event = event)
                }
            }
        }
    }

    /**
     * Runs inside the lifecycle scope used by setObservers. Each list branch replaces adapter
     * content wholesale with notifyDataSetChanged and shows or hides the matching progress bar.
     */
    private fun handleHomeEvent(event: HomeEvent) {
        binding {
            when (event) {
                // CATEGORIES
                is `HomeEvent$ChangeCategoriesLoading` -> {
                    pbCategories.visibility =
                        when (event.isVisible) {
                            true -> View.VISIBLE
                            false -> View.GONE
                        }
                }

                is `HomeEvent$ShowCategories` -> {
                    // the remembered category, or the first, is selected and its channels load
                    val categories = event.categories.filterIsInstance<Category2>()
                    (categories.getOrNull(home2ViewModel.currentCategoryWithPosition?.second ?: 0) ?: categories.firstOrNull())
                        ?.also { it.isSelected = true }?.let { home2ViewModel.fetchChannelsByCategory(it.id) }
                    // The selection above happens before the adapter gets the list. With a
                    // remembered position of 4 and three categories, getOrNull returns null and
                    // the first category is selected. An empty list selects nothing and fetches no
                    // channels.
                    categoriesAdapter?.apply { this.categories.clear(); this.categories.addAll(categories); notifyDataSetChanged() }
                    with(rvCategories) {
                        visibility = View.VISIBLE
                        pbCategories.visibility = View.GONE

                        // Focus moves to the categories only while the drawer is collapsed and no
                        // channel focus is remembered. The helper receives the live drawer state
                        // and a fallback lambda that checks the drawer is still collapsed.
                        if (mainActivity.drawerViewModel.drawerState.value == `DrawerState$Collapsed`.INSTANCE && home2ViewModel.lastFocus !is Home2ViewModel.LastFocus.Channel) {
                            val currentCategoryIndex = home2ViewModel.currentCategoryWithPosition?.second ?: 0
                            val drawerState = mainActivity.drawerViewModel.drawerState

                            smartRequestFocusOnCollapsedDrawer(
                                recyclerView = rvCategories,
                                needFocusToPosition = currentCategoryIndex,
                                drawerState = drawerState,
                                actionIfCantRequestFocus = { drawerState.value == `DrawerState$Collapsed`.INSTANCE }
                            )
                        }
                    }
                }

                // CHANNELS
                is `HomeEvent$ChangeChannelsLoading` -> {
                    // Shows the grid and hides its progress bar; the event's contents are not
                    // read.
                    rvChannels.visibility = View.VISIBLE
                    pbChannels.visibility = View.GONE
                }

                `HomeEvent$SetChannelsShimmer`.INSTANCE -> {
                    with(rvChannels) {
                        // need for shimmering
                        binding {
                            // Filling the adapter with its listOfShimmers entries shows
                            // placeholder cells while channels load.
                            channelsAdapter?.let { adapter ->
                                adapter.channels.clear()
                                adapter.channels.addAll(adapter.listOfShimmers)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }

                is `HomeEvent$ShowChannels` -> {
                    channelsAdapter?.apply { channels.clear(); channels.addAll(event.channels.filterIsInstance<Channel2>()); notifyDataSetChanged() }
                    with(rvChannels) {
                        // The cast holds because GridLayoutManager extends LinearLayoutManager.
                        // The state saved in channelSelected brings back the scroll position after
                        // the new list is set.
                        home2ViewModel.channelsRecyclerState.state?.let { state ->
                            (layoutManager as LinearLayoutManager).onRestoreInstanceState(state)
                        }

                        visibility = View.VISIBLE
                        pbChannels.visibility = View.GONE
                    }
                }

                is `HomeEvent$ShowError` -> {
                    // An expired refresh token logs the user out. Any other error opens the error
                    // fragment, with a non-AppException replaced by UnknownException.
                    if (event.ex is AppException.NetworkException.RefreshTokenExpired) mainActivity.logOut()
                    else mainActivity.showErrorFragment(event.ex as? AppException ?: AppException.UnknownException, FragmentDestinations.HOME_FRAGMENT)
                }
            }
        }
    }
}
