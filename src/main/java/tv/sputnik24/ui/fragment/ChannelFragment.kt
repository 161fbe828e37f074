/*
 * Channel screen fragment that wires its view binding and view model, starts the flow collectors
 * that drive the screen, and keeps focus and drawer state in step with the main activity. The
 * device-to-server time offset comes from the main view model's server info, which is fetched once
 * if it is not yet loaded. The result is stored in the channel view model. The visibility and
 * focus helpers do their work through lambdas applied to the view binding.
 */
package tv.sputnik24.ui.fragment

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.core.util.logger.i
import tv.sputnik24.databinding.FragmentChannel3Binding
import tv.sputnik24.extensions.binding.SafeBindingWrapper
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.ui.adapter.ChannelTagAdapter
import tv.sputnik24.ui.adapter.ProgramAdapter
import tv.sputnik24.ui.fragment.base.StreamableBaseFragment
import tv.sputnik24.ui.viewmodel.Channel2ViewModel
import tv.sputnik24.ui.viewmodel.state.`DrawerState$Expanded`
import tv.sputnik24.ui.viewmodel.state.`ServerInfoState$LoadedSuccessfully`
import tv.sputnik24.util.viewmodel.getViewModelFactory

class ChannelFragment : StreamableBaseFragment() {

    override val binding: SafeBindingWrapper<FragmentChannel3Binding> by viewBinding<FragmentChannel3Binding>()
    val channelViewModel: Channel2ViewModel by viewModels { getViewModelFactory() }

    override fun initViews() {
        // The content progress bar is shown before the init lambda runs.
        binding { pbChannelContent.isVisible = true }
        binding { ChannelFragmentInitViewsLambda(this@ChannelFragment, 0)(this) }
    }

    override fun setObservers(viewLifecycleOwner: LifecycleOwner) {
        // All collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and launched again for a new view.
        with(viewLifecycleOwner.lifecycleScope) {
            launch { observeChannelEffects() }
            launch { observeProgram() }
            launch { collectPlayerEffects() }
            launch { collectFocusRequests() }
            launch { collectProgramEvents() }
            launch { observeDrawerEffects() }
            val mainViewModel = mainActivity.mainViewModel
            launch { observeLogOutStatus(mainViewModel) }
        }
    }

    override fun postObserveData() {
        // Unlike the observers, this runs in the fragment's own lifecycle scope rather than the
        // view's.
        lifecycleScope.launch {
            postObserveDataBlock()
        }
    }

    override fun onResume() {
        super.onResume()
        i("onResume")

        mainActivity.changeSputnikLogoPosition(1)

        playerViewModel?.let {
            // The drawer is shown only when the player is not fullscreen. Without a player view
            // model, the drawer is left as it is.
            mainActivity.drawerViewModel.setDrawerVisibility(!it.isPlayerFullscreen)
        }
        needFocus()
    }

    override fun onDestroyView() {
        i("onDestroyView")
        // Resets the ad flag before the base class tears down the view.
        playerViewModel?.adWasShowed(false)
        super.onDestroyView()
    }

    fun needFocus() {
        d("need focus")
        // Focus is restored only while the drawer is not expanded, so an open drawer keeps its
        // focus.
        if (mainActivity.drawerViewModel.drawerState.value !is `DrawerState$Expanded`) {
            d("channelViewModel.lastFocusedChannelViewId? = ${channelViewModel.lastFocusedChannelViewId}")
            binding { ChannelFragmentInitViewsLambda(this@ChannelFragment, 3)(this) }
        }
    }

    internal suspend fun calculateServerDeltaTime() {
        // If server info is not loaded yet, this fetches it, waits for that job, and tries once
        // more. The second result is ignored, so a failed fetch leaves deviceServerDeltaTime
        // unchanged.
        val isTimeApplied = applyServerDeltaTime()
        if (!isTimeApplied) {
            mainActivity.mainViewModel.fetchServerInfo().join()
            applyServerDeltaTime()
        }
    }

    private fun applyServerDeltaTime(): Boolean {
        val serverInfoState = mainActivity.mainViewModel.serverInfoState.value
        if (serverInfoState is `ServerInfoState$LoadedSuccessfully`) {
            val serverInfo = serverInfoState.serverInfo
            if (serverInfo != null) {
                val serverTime = serverInfo.serverTime
                d(channelViewModel, "calculate delta time from server time $serverTime")
                // Device clock minus server time, in seconds. It is positive when the device is
                // ahead.
                val deltaTime = System.currentTimeMillis() / 1000 - serverTime

                d(channelViewModel, "delta server time = $deltaTime seconds")

                // Count of half hours, rounded to whole hours
                val fromHalfHoursToSeconds = deltaTime / 1800
                val octal = 2
                // The half-hour count comes from integer division, which truncates toward zero,
                // and odd counts are bumped by one before halving. Example: 5400 s gives 3, which
                // is odd, so (3+1)/2 = 2 hours = 7200 s. 3600 s gives 2, so 1 hour. 1799 s gives
                // 0. For -5400 s, -3 % 2 is -1, so (-3+1)/2 = -1 hour.
                val roundedHalfHours = if (fromHalfHoursToSeconds % octal == 0L) {
                    fromHalfHoursToSeconds / octal
                } else {
                    (fromHalfHoursToSeconds + 1) / octal
                }
                channelViewModel.deviceServerDeltaTime = roundedHalfHours * 3600

                d(channelViewModel, "set Device-Server delta time = ${channelViewModel.deviceServerDeltaTime}")
                d(channelViewModel, "deviceServerDeltaTime = ${channelViewModel.deviceServerDeltaTime}")

                return true
            }
        }
        return false
    }

    /**
     * Reading either adapter before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var programAdapter: ProgramAdapter
    lateinit var tagAdapter: ChannelTagAdapter
    fun changeUIVisibility(isUiVisible: Boolean) = binding(ChangeUiVisibilityLambda(this, isUiVisible))

    fun loseFocus() {
        // Saves the focused view's id, or null when nothing has focus, before the drawer expands,
        // so it can be read later, as needFocus logs it.
        channelViewModel.lastFocusedChannelViewId = requireActivity().currentFocus?.id
        mainActivity.drawerViewModel.expand()
    }
}
