/*
 * Shows a three-column grid of kids' channels and brings focus back to the last opened channel
 * when the user returns. onStart fetches the channels only in child mode and otherwise switches to
 * the home screen; the list arrives later as a home event in setObservers. Focus enters through
 * focusPixel: when it gains focus, needFocus looks up the remembered grid position and, if that
 * item is not laid out yet, waits and retries up to a limit before focusing the grid itself. The
 * adapter's listener writes the focused position and last focus into the shared home2ViewModel,
 * and onDetach resets them. Logout and error events send the user to the login or error screens.
 */
package tv.sputnik24.ui.fragment

import android.graphics.Rect
import android.view.KeyEvent
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.databinding.FragmentHomeForKidsBinding
import tv.sputnik24.extensions.*
import tv.sputnik24.extensions.binding.*
import tv.sputnik24.ui.activity.MainActivity
import tv.sputnik24.ui.activity.SputnikLogoTopMargin
import tv.sputnik24.ui.adapter.ChannelsForKidsAdapter
import tv.sputnik24.ui.adapter.`ChannelsForKidsAdapter$ChannelVH`
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.destination.FragmentDestinations
import tv.sputnik24.ui.fragment.interfaces.ISearchChannelListener
import tv.sputnik24.ui.view.SpaceItemDecoration
import tv.sputnik24.ui.viewmodel.Home2ViewModel
import tv.sputnik24.ui.viewmodel.effect.`HomeEvent$ShowError`
import tv.sputnik24.ui.viewmodel.effect.`HomeEvent$ShowKidsChannels`
import tv.sputnik24.ui.viewmodel.state.*

class HomeForKidsFragment : BaseFragment() {

    // Number of retries while waiting for the remembered channel to be laid out
    private var focusRequestsCounter = 0

    // Created on first access; its listener reports selection and focus back into home2ViewModel
    // and mainActivity.
    private val channelsForKidsAdapter: ChannelsForKidsAdapter by lazy {
        ChannelsForKidsAdapter(object : ISearchChannelListener {
            override fun channelSelected(slug: String) {
                // The position is stored before the channel opens, so the same channel can be
                // refocused on return.
                home2ViewModel.lastFocus = Home2ViewModel.LastFocus.Channel(home2ViewModel.lastFocusedChannelPosition)
                mainActivity.showChannelBySlug(slug)
            }
            // Called as each card takes focus; this stored position is what channelSelected later
            // saves as the channel to refocus.
            override fun channelFocusedAtPosition(lastFocusedChannelPosition: Int) {
                home2ViewModel.lastFocusedChannelPosition = lastFocusedChannelPosition
            }
            override fun channelInFocus() {}
            // Back from a card expands the drawer instead of leaving the screen.
            override fun backPressed() = mainActivity.drawerViewModel.expand()
        })
    }

    override val binding by viewBinding(FragmentHomeForKidsBinding::bind)

    override fun initViews() = binding {
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        rvKidsChannels.apply {
            layoutManager = gridLayoutManager
            adapter = channelsForKidsAdapter
            // The 10dp gap is added only to the right and bottom of each item.
            val spaceInPixels = requireContext().dpToPx(10)
            addItemDecoration(SpaceItemDecoration(Rect(0, 0 , spaceInPixels, spaceInPixels)))
            addOnScrollListener(
                object : RecyclerView.OnScrollListener(){
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // canScrollVertically(-1) is true once the list has scrolled away from its
                        // top, so the title hides and the logo gets value 3; back at the top the
                        // title shows again and the logo gets value 1.
                        tvChildChannelsTitle.isGone = rvKidsChannels.canScrollVertically(-1)
                        mainActivity.changeSputnikLogoPosition(if (rvKidsChannels.canScrollVertically(-1))  3 else 1)
                    }
                }
            )
        }
        focusPixel.apply {
            setOnKeyListener { _, keyCode, event ->
                return@setOnKeyListener  when(keyCode){
                    // Key-up events for left and right are consumed; their key-down events and all
                    // other keys pass through.
                    KeyEvent.KEYCODE_DPAD_LEFT,KeyEvent.KEYCODE_DPAD_RIGHT-> event.action == KeyEvent.ACTION_UP
                    else -> false
                }
            }
            // While focusPixel holds focus, the logo uses the TOP margin and needFocus moves focus
            // into the grid; once it loses focus, lastFocus becomes Default, so the next entry
            // focuses the grid as a whole unless a channel is selected again.
            setOnFocusChangeListener { _, hasFocus ->
                mainActivity.changeSputnikLogoPosition(if (hasFocus) SputnikLogoTopMargin.TOP.value else SputnikLogoTopMargin.MEDIUM.value)
                if (hasFocus) {
                    needFocus()
                } else {
                    home2ViewModel.lastFocus = Home2ViewModel.LastFocus.Default
                }
            }
        }
    }

    private fun needFocus() {
        d("needFocus")
        // Focus is not moved while the drawer is expanded.
        if(mainActivity.drawerViewModel.drawerState.value is `DrawerState$Expanded`) return
        binding {
            when(val lastFocus = home2ViewModel.lastFocus){
                is Home2ViewModel.LastFocus.Channel -> {
                    // Null when that position is not currently bound, or when the holder is of
                    // another type.
                    val viewHolder = rvKidsChannels.findViewHolderForLayoutPosition(lastFocus.position) as? `ChannelsForKidsAdapter$ChannelVH`
                    // The channel may not be laid out yet: wait for the list and retry a limited number of times
                    viewHolder?.itemView?.requestFocus() ?: viewLifecycleOwner.lifecycleScope.launch {
                        // If no view holder comes back, the retry chain ends here.
                        val v = rvKidsChannels.awaitFirstViewHolderGLM() ?: return@launch
                        kotlinx.coroutines.delay(50)
                        // Each retry waits 50 ms. The counter is reset only when the limit is
                        // passed, so on the 21st failed attempt the grid itself takes focus.
                        focusRequestsCounter++
                        if (focusRequestsCounter > 20) {
                            focusRequestsCounter = 0
                            rvKidsChannels.requestFocus()
                        } else {
                            needFocus()
                        }
                    }
                }
                else -> {
                    rvKidsChannels.requestFocus()
                }
            }
        }
    }

    // Runs after each channel list arrives; it refocuses only when focusPixel still holds focus,
    // that is, when focus arrived before the data.
    private fun showKidsChannels() = binding {
        pbChannels.isVisible = false
        rvKidsChannels.isVisible = true
        if(focusPixel.hasFocus()) {
            needFocus()
        }
    }

    override fun onDetach() {
        d("onDetach")
        // Clearing the shared focus state means a later instance starts without a remembered
        // channel or category.
        home2ViewModel.lastFocus = null
        home2ViewModel.lastFocusedChannelPosition = 0
        home2ViewModel.currentCategoryWithPosition = null
        super.onDetach()
    }

    override fun onResume() {
        d("on resume")
        super.onResume()
        binding {
            mainActivity.changeSputnikLogoPosition(if (rvKidsChannels.canScrollVertically(-1)) 3 else 1)
        }
        // With the drawer expanded, expand is called again and focus is not pulled into the grid.
        if(mainActivity.drawerViewModel.drawerState.value is `DrawerState$Expanded`) {
            mainActivity.drawerViewModel.expand()
        } else {
            needFocus()
        }
    }

    override fun onStart() {
        super.onStart()
        // A null isChildMode is treated the same as false.
        if(mainActivity.drawerViewModel.isChildMode != true){
            mainActivity.showHome()
            return
        }
        mainActivity.drawerViewModel.setDrawerVisibility(true)
        // Channels are requested on every start, and the result comes back as ShowKidsChannels in
        // setObservers.
        home2ViewModel.fetchAllChannels()
    }

    override fun setObservers(owner: LifecycleOwner) {
        val mainViewModel = (requireActivity() as MainActivity).mainViewModel
        owner.lifecycleScope.launch {
            // collectLatest cancels the handling of the previous status when a new one arrives.
            mainViewModel.logOutStatus.collectLatest {
                when(it) {
                    is `LogOutStatus$InProgress` -> {
                        d("LogOutStatus.InProgress")
                    }

                    is `LogOutStatus$Successfully` -> {
                        d("LogOutStatus.Successfully")
                        // After a successful logout, the cache is cleared before the login QR
                        // screen opens, with home as its destination.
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
        owner.lifecycleScope.launch {
            home2ViewModel.homeEvents.collect {
                // An expired refresh token logs the user out. Any other error opens the error
                // screen, and errors that are not an AppException are shown as UnknownException.
                when(it){
                    is `HomeEvent$ShowKidsChannels` -> {
                        // The adapter's list is replaced in place, then every item is redrawn.
                        channelsForKidsAdapter.listOfKidsChannels.apply { clear(); addAll(it.channels) }
                        channelsForKidsAdapter.notifyDataSetChanged()
                        showKidsChannels()
                    }
                    is `HomeEvent$ShowError` ->
                        if (it.ex is AppException.NetworkException.RefreshTokenExpired) mainActivity.logOut()
                        else mainActivity.showErrorFragment(it.ex as? AppException ?: AppException.UnknownException, FragmentDestinations.HOME_FRAGMENT)
                    else -> {}
                }
            }
        }
    }

}
