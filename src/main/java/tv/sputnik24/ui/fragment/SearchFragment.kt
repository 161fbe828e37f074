/*
 * Channel search screen for D-pad use. Keys from the on-screen keyboard edit cetSearch, and the
 * search button runs a paged query whose results fill a three-column grid through search2Adapter.
 * Focus memory, the last query and keyboard visibility are kept in search2ViewModel, which lets
 * restoreFocus put the user back where they were after the drawer collapses or the screen resumes.
 * SearchClickListener, SearchKeyListener and SearchChannelListener call back into this fragment
 * for keyboard visibility and focus. The load-state observer drives the progress bar and the
 * empty-result message, and it logs the user out when the refresh token has expired.
 */
package tv.sputnik24.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager

import com.varni.vastushastraintelugu.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.domain.SearchChannelModel
import tv.sputnik24.databinding.FragmentSearch2Binding
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.core.util.logger.i
import tv.sputnik24.extensions.smartRequestFocusOnCollapsedDrawer
import tv.sputnik24.extensions.binding.SafeBindingWrapper
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.extensions.dpToPx
import tv.sputnik24.remote.datasource.paging.SearchChannelPagingSource
import tv.sputnik24.ui.adapter.SearchChannelsPagingAdapter
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.destination.FragmentDestinations
import tv.sputnik24.ui.fragment.interfaces.IDrawerListener
import tv.sputnik24.ui.fragment.interfaces.IKeyboardListener
import tv.sputnik24.ui.view.SpaceItemDecoration
import tv.sputnik24.ui.view.keyboard.Key2
import tv.sputnik24.ui.view.keyboard.Key2.KeyStyle
import tv.sputnik24.ui.view.keyboard.Key2.KeyStyle.Space.Companion.SPACE as Space
import tv.sputnik24.ui.view.keyboard.Key2.KeyStyle.Space.Companion.BACKSPACE as Space2
import tv.sputnik24.ui.viewmodel.Search2ViewModel.LastFocusSearch
import tv.sputnik24.ui.viewmodel.Search2ViewModel.LastFocusSearch.ChanelList
import tv.sputnik24.ui.viewmodel.Search2ViewModel.LastFocusSearch.Keyboard
import tv.sputnik24.ui.viewmodel.Search2ViewModel.LastFocusSearch.Keyboard2
import tv.sputnik24.ui.viewmodel.effect.`DrawerEffect$Collapse`
import tv.sputnik24.ui.viewmodel.state.`DrawerState$Expanded`
import tv.sputnik24.ui.viewmodel.state.`LogOutStatus$Fail`
import tv.sputnik24.ui.viewmodel.state.`LogOutStatus$InProgress`
import tv.sputnik24.ui.viewmodel.state.`LogOutStatus$Successfully`

class SearchFragment : BaseFragment(), IKeyboardListener {

    /**
     * Kept across view recreation. It is set to null when the refresh token expires and is created
     * again in initViewsInternal or onResume.
     */
    var search2Adapter: SearchChannelsPagingAdapter? = null
    /**
     * The coroutine of the current query. It is cancelled when a new search starts, so only one
     * query's pages reach the adapter.
     */
    var searchChannelsObservingJob: Job? = null

    override val binding: SafeBindingWrapper<FragmentSearch2Binding> by viewBinding()

    override fun initViews() {
        binding { initViewsInternal() }
    }

    private fun FragmentSearch2Binding.initViewsInternal() {
        keyboard.setOnKeyListener(this@SearchFragment)
        // The scroll view starts out non-focusable. Its focus changes feed keyboardHasFocus, and
        // its key presses go to SearchKeyListener in field mode.
        cetSearch.binding?.scroll?.apply {
            setOnFocusChangeListener { _, hasFocus ->
                keyboardHasFocus(hasFocus)
            }
            setOnClickListener(SearchClickListener(this@SearchFragment, this@initViewsInternal))
            setOnKeyListener(SearchKeyListener(this@SearchFragment, this@initViewsInternal, false))
            isFocusable = false
            isFocusableInTouchMode = false
        }
        btnSearch.apply {
            setSmartFocusListener { hasFocus ->
                if (hasFocus == true) {
                    search2ViewModel.lastFocusedView = Keyboard2
                }
            }
            setOnClickListener {
                // The query is trimmed and compared with the last one, so repeating the same
                // query, for example "news " after "news", starts no new search.
                val searchQuery = cetSearch.getText().trim().toString()
                if (searchQuery != search2ViewModel.lastSearchQuery) {
                    search2ViewModel.lastSearchQuery = searchQuery
                    searchByQueryAndObserveChannelsFlow(searchQuery)
                }
            }
            setOnKeyListener(SearchKeyListener(this@SearchFragment, this@initViewsInternal, true))
        }
        // Puts the previous query back into the field after the view is recreated.
        search2ViewModel.lastSearchQuery?.let {
            cetSearch.setText(it)
        }

        if (search2Adapter == null) {
            search2Adapter =
                SearchChannelsPagingAdapter(SearchChannelListener(this@SearchFragment))
        }
        rvSearchChannels.apply {
            adapter = search2Adapter
            // Three columns, with 7dp spacing on each side and 13dp below each cell.
            layoutManager = GridLayoutManager(requireContext(), 3)
            addItemDecoration(
                SpaceItemDecoration(
                    Rect(
                        requireContext().dpToPx(7),
                        0,
                        requireContext().dpToPx(7),
                        requireContext().dpToPx(13)
                    )
                )
            )
        }
    }

    override fun keyboardHasFocus(hasFocus: Boolean) {
        d("keyboardHasFocus=$hasFocus")

        // Setting this value triggers the keyboardInFocus observer in setObservers, which updates
        // the field's focusability.
        search2ViewModel._keyboardInFocus.value = hasFocus

        binding {
            llSearch.background = ContextCompat.getDrawable(
                this@SearchFragment.requireContext(),
                if (hasFocus) R.drawable.bg_edittext_search_active else R.drawable.bg_edittext_search
            )
        }

        // Records the keyboard as the last focused place, so restoreFocus comes back to it.
        if (hasFocus && search2ViewModel.lastFocusedView != Keyboard) {
            search2ViewModel.lastFocusedView = Keyboard
        }
    }

    override fun setObservers(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            // Each time the drawer collapses, focus returns to whatever was focused before.
            mainActivity.drawerViewModel.drawerEffect.collectLatest { effect ->
                if (effect is `DrawerEffect$Collapse`) {
                    restoreFocus()
                }
            }
        }

        owner.lifecycleScope.launch {
            search2ViewModel.keyboardInFocus.collectLatest { hasFocus ->
                binding {
                    // The inverse of the focus flag is passed, so cetSearch stops being focusable
                    // while the keyboard holds focus.
                    setEnabledAllItems(!hasFocus)
                }
            }
        }

        owner.lifecycleScope.launch {
            (search2Adapter as PagingDataAdapter<*, *>).loadStateFlow.collectLatest { loadState ->
                val refresh =loadState.refresh
                d("PagingDataAdapter loadStateFlow loadState.refresh = ${loadState.refresh}")
                if (refresh is LoadState.Loading) {
                    binding {
                        pbChannels.visibility = View.VISIBLE
                    }
                } else if (refresh is LoadState.Error) {
                    // An expired refresh token starts logout and drops the adapter and the stored
                    // channels. The logOutStatus observer below then handles navigation.
                    if (refresh.error is AppException.NetworkException.RefreshTokenExpired) {
                        mainActivity.mainViewModel.logOut()
                        search2Adapter = null
                        search2ViewModel.clearSearchChannels()
                    } else {
                        // For any other error the last query is cleared, so pressing search again
                        // with the same text retries it.
                        search2ViewModel.lastSearchQuery = null
                        binding {
                            pbChannels.visibility = View.GONE
                        }
                    }
                } else {
                    binding {
                        pbChannels.visibility = View.GONE
                    }
                }

                // The empty message is shown or hidden only once paging has reached its end. Zero
                // items then shows the message with the last query filled in.
                if (loadState.append.endOfPaginationReached) {
                    if (search2Adapter?.itemCount == 0) {
                        binding {
                            tvEmptyResult.visibility = View.VISIBLE
                            tvEmptyResult.text =
                                getString(R.string.empty_search_result, search2ViewModel.lastSearchQuery)
                        }
                    } else {
                        binding {
                            tvEmptyResult.visibility = View.GONE
                        }
                    }
                }
            }
        }

        val mainViewModel = mainActivity.mainViewModel
        owner.lifecycleScope.launch {
            mainViewModel.logOutStatus.collectLatest { logOutStatus ->
                when (logOutStatus) {
                    is `LogOutStatus$InProgress` -> {
                        d("LogOutStatus.InProgress")
                    }
                    is `LogOutStatus$Successfully` -> {
                        d("LogOutStatus.Successfully")
                        // After a successful logout the home cache is cleared and the QR login
                        // screen opens, with the home fragment as the destination.
                        home2ViewModel.clearCache()
                        mainActivity.showLogInQrFragment(FragmentDestinations.HOME_FRAGMENT)
                    }
                    is `LogOutStatus$Fail` -> {
                        d("LogOutStatus.Fail")
                    }
                    else -> {}
                }
            }
        }
    }

    override fun postInitViews() {
        // Reapplies the stored keyboard visibility to the new view.
        setKeyboardVisible(search2ViewModel.isKeyboardVisible)
    }

    override fun onDetach() {
        // Clearing the focus memory and the channels means the next visit takes restoreFocus's
        // null branch, which shows the keyboard and focuses a key.
        search2ViewModel.lastFocusedView = null
        search2ViewModel.clearSearchChannels()
        super.onDetach()
    }

    override fun onKeySelected(key: Key2) {
        binding {
            val result = key.keyStyle

            // Follows the same rules as the search branch of KeySelectedAction. Single-character
            // Char keys append, Space appends a blank, Space2 removes the last character, and
            // other styles are ignored.
            if (result is KeyStyle.Char) {
                if (key.symbol?.length == 1) {
                    cetSearch.setText("${cetSearch.getText()}${result.value}")
                }
            } else if (result == Space) {
                cetSearch.setText("${cetSearch.getText()} ")
            } else if (result == Space2) {
                cetSearch.setText(cetSearch.getText().dropLast(1))
            }
        }
    }

    override fun onResume() {
        d("on resume")

        // The adapter is recreated if logout set it to null, and it is attached to the grid before
        // super.onResume runs.
        if (search2Adapter == null) {
            search2Adapter =
                SearchChannelsPagingAdapter(SearchChannelListener(this@SearchFragment))
        }

        binding {
            rvSearchChannels.adapter = search2Adapter
        }

        super.onResume()
        mainActivity.changeSputnikLogoPosition(1)

        val drawerState = mainActivity.drawerViewModel.drawerState.value
        // If the drawer is expanded, it is expanded again and keeps focus. Otherwise focus goes
        // back to the search screen.
        if (drawerState is `DrawerState$Expanded`) {
            mainActivity.drawerViewModel.expand()
        } else {
            restoreFocus()
        }
    }

    // Moves focus back to the view that had it last
    private fun restoreFocus() {
        binding {
            val lastFocusedView = search2ViewModel.lastFocusedView
            // With no record, as after onDetach, the keyboard is shown and a key is focused.
            if (lastFocusedView == null) {
                setKeyboardVisible(true)
                if (keyboard.lastFocusedKey != null) {
                    keyboard.lastFocusedKey?.requestFocus()
                } else {
                    keyboard.setFocusOnFirstLatter()
                }
            } else if (lastFocusedView == ChanelList) {
                cetSearch.binding?.scroll?.requestFocus()
            } else if (lastFocusedView == Keyboard) {
                if (keyboard.lastFocusedKey != null) {
                    keyboard.lastFocusedKey?.requestFocus()
                } else {
                    keyboard.setFocusOnFirstLatter()
                }
            } else if (lastFocusedView == Keyboard2) {
                btnSearch.requestFocus()
            } else if (lastFocusedView is LastFocusSearch.ChanelItem) {
                val drawerState = mainActivity.drawerViewModel.drawerState
                // Focuses the stored grid position. The check passed in allows focus only while
                // the drawer is not expanded.
                smartRequestFocusOnCollapsedDrawer(
                    recyclerView = rvSearchChannels, needFocusToPosition = lastFocusedView.adapterPosition,
                    drawerState = drawerState
                ) {
                    drawerState.value !is `DrawerState$Expanded`
                }
            }

            // Every branch ends by making focusPixel non-focusable.
            focusPixel.apply {
                isFocusable = false
                isFocusableInTouchMode = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        mainActivity.drawerViewModel.setDrawerVisibility(true)
    }

    fun setKeyboardVisible(isVisible: Boolean) {
        // Stored in the view model so that postInitViews and SearchChannelListener.channelInFocus
        // can read it.
        search2ViewModel.isKeyboardVisible = isVisible
        binding {
            setEnabledAllItems(isVisible)
        }
    }

    private fun FragmentSearch2Binding.setEnabledAllItems(enabled: Boolean) {
        // Key alpha and cetSearch's focusability are switched together by the same flag.
        keyboard.setAlphaAllKeys(enabled)
        cetSearch.isFocusable = enabled
        cetSearch.isFocusableInTouchMode = enabled
    }

    /**
     * Moving left off the keyboard and pressing back both go through loseFocus, which expands the
     * drawer.
     */
    override fun goingLeftFromKeyboard() {
        d("requestDrawerFocus")
        loseFocus()
    }

    override fun onKeyboardBackPressed() {
        d("onKeyboardBackPressed")
        loseFocus()
    }

    fun loseFocus() {
        mainActivity.drawerViewModel.expand()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        i("onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        context.apply {
            if (this is IDrawerListener) {
                val listener: IDrawerListener = this
            }
        }
    }

    private fun searchByQueryAndObserveChannelsFlow(searchQuery: String) {
        // Cancelling the previous job also ends the cachedIn scope tied to it, so that query stops
        // loading.
        searchChannelsObservingJob?.cancel()
        searchChannelsObservingJob = lifecycleScope.launch {
            if (search2Adapter != null) {
                // An empty page is submitted first, so the old results disappear while the new
                // query loads.
                search2Adapter!!.submitData(PagingData.empty<SearchChannelModel>())
            }
            val viewModel = search2ViewModel
            // pageSize 9 is three full rows of the three-column grid. cachedIn holds the loaded
            // pages in this search's own scope, which ends with searchChannelsObservingJob.
            Pager(
                config = PagingConfig(pageSize = 9),
                pagingSourceFactory = {
                    SearchChannelPagingSource(
                        searchQuery, viewModel.searchInteractor, viewModel.refreshTokenUseCase
                    )
                }
            ).flow
                .cachedIn(this)
                .collect { pagingData ->
                    i("notifyDataSetChanged")
                    // Called after the page-9 Pager below has emitted its data. It assumes
                    // search2Adapter is still non-null at that point.
                    search2Adapter!!.submitData(pagingData)
                }
        }
    }

}
