/*
 * Suspends the caller for as long as logOutStatus keeps emitting. Each status is mapped to a log
 * line, and success also changes the screen.
 */
package tv.sputnik24.ui.fragment

import kotlinx.coroutines.flow.collectLatest
import tv.sputnik24.ui.fragment.destination.FragmentDestinations
import tv.sputnik24.ui.viewmodel.MainViewModel
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.ui.viewmodel.state.`LogOutStatus$Fail`
import tv.sputnik24.ui.viewmodel.state.`LogOutStatus$InProgress`
import tv.sputnik24.ui.viewmodel.state.`LogOutStatus$Successfully`

/**
 * Observes logOut status updates from mainViewModel.logOutStatus.
 * On success clears the cache and shows the QR log-in screen; every status is logged.
 */
internal suspend fun ChannelFragment.observeLogOutStatus(mainViewModel: MainViewModel) {
    // With collectLatest, a newer status cancels the block still running for the previous one.
    mainViewModel.logOutStatus.collectLatest { status ->
        when (status) {
            is `LogOutStatus$InProgress` -> d("LogOutStatus.InProgress")
            is `LogOutStatus$Successfully` -> {
                d("LogOutStatus.Successfully")
                // The cache is cleared before the screen changes. HOME_FRAGMENT is passed to
                // showLogInQrFragment as the destination argument.
                home2ViewModel.clearCache()
                mainActivity.showLogInQrFragment(FragmentDestinations.HOME_FRAGMENT)
            }
            is `LogOutStatus$Fail` -> d("LogOutStatus.Fail")
            else -> Unit
        }
    }
}
