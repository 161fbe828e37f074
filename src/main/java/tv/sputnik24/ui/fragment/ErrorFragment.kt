/*
 * Shows an error screen whose title and description depend on connectivity and the passed
 * exception, with a refresh button that navigates back and, when opened from settings, a log-out
 * button shown only while a token exists. Back presses on either button go through
 * processBackClick, which uses the navigation arguments to choose between expanding the drawer and
 * showing the exit confirmation. setObservers follows the main view model's log-out status to lock
 * or unlock the log-out button. onStart applies the drawer visibility from the arguments, and
 * onResume moves focus to the title.
 */
package tv.sputnik24.ui.fragment

import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.databinding.FragmentErrorBinding
import tv.sputnik24.extensions.binding.SafeBindingWrapper
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.extensions.isInternetAvailable
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.destination.FragmentDestinations
import tv.sputnik24.ui.viewmodel.state.`LogOutStatus$Fail`
import tv.sputnik24.ui.viewmodel.state.`LogOutStatus$InProgress`
import tv.sputnik24.ui.viewmodel.state.`LogOutStatus$Successfully`

class ErrorFragment: BaseFragment() {

    override val binding: SafeBindingWrapper<FragmentErrorBinding> by viewBinding<FragmentErrorBinding>()

    private val navArgs: ErrorFragmentArgs by navArgs()

    override fun initViews() {
        binding {
            // Only the settings parent gets the log-out button and its check; every other
            // destination hides it.
            when (navArgs.parentDestination) {
                FragmentDestinations.SETTINGS_FRAGMENT -> {
                    // launchWhenStarted holds this block until the fragment reaches STARTED, so
                    // the token check begins no earlier than that.
                    lifecycleScope.launchWhenStarted {
                        // localJob is the parent of the check coroutine, so cancelling it from the
                        // callback ends the collection.
                        val localJob = Job()

                        // The token check ends by cancelling localJob, which lets join() return
                        launch(localJob) {
                            // collectLatest drops handling of an older result when a newer one
                            // arrives, so visibility follows the latest token state.
                            settings2ViewModel.checkTokenIsExist { localJob.cancel() }.collectLatest { result ->
                                d("token is exist = $result")

                                btnLogOut.visibility = if (result) View.VISIBLE else View.GONE
                            }
                        }.join()
                        // Logged only after join returns, that is, after localJob has finished or
                        // been cancelled.
                        d("token checked")
                    }

                    btnLogOut.apply {
                        setOnClickListener {
                            // Cached user state in the view model and the repository is cleared
                            // before clearUserData and the activity's logOut run.
                            settings2ViewModel._user.value = null
                            settings2ViewModel.settingsInteractor.settingsRepository.cachedUserModel = null

                            settings2ViewModel.clearUserData()

                            mainActivity.logOut()
                        }

                        setOnKeyListener { _, keyCode, event ->
                            when (keyCode) {
                                // Returning false leaves the event unconsumed, so default key
                                // handling still runs after focus moves to btnRefresh.
                                KeyEvent.KEYCODE_DPAD_LEFT -> {
                                    btnRefresh.requestFocus()
                                    false
                                }
                                // Both the down and up events of BACK are consumed, but
                                // processBackClick runs only on ACTION_DOWN, so one press triggers
                                // it once.
                                KeyEvent.KEYCODE_BACK -> {
                                    if (event.action == KeyEvent.ACTION_DOWN) {
                                        processBackClick()
                                    }
                                    true
                                }
                                else -> false
                            }
                        }
                    }
                }
                /**
                 * Without a parent destination (or with any other one) only btnRefresh is offered
                 */
                else -> btnLogOut.visibility = View.GONE
            }

            // Offline gives no_internet whatever the exception; online with
            // NoInternetConnectionException also gives no_internet; online with any other
            // exception gives oops.
            if(isInternetAvailable(requireContext())) {
                if (navArgs.appException is AppException.NoInternetConnectionException) {
                    tvErrorTitle.text = resources.getString(R.string.no_internet)
                    tvErrorDescription.text = resources.getString(R.string.check_internet)
                } else {
                    tvErrorTitle.text = resources.getString(R.string.oops)
                    tvErrorDescription.text = resources.getString(R.string.but_we_try_fix_it)
                }
            } else {
                tvErrorTitle.text = resources.getString(R.string.no_internet)
                tvErrorDescription.text = resources.getString(R.string.check_internet)
            }

            /**
             * @navigateBackForced returns the user to the previous screen
             */
            btnRefresh.apply {
                setOnClickListener {
                    mainActivity.navigateBackForced()
                }

                setOnKeyListener { _, keyCode, event ->
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            if (event.action == KeyEvent.ACTION_DOWN) {
                                processBackClick()
                            }
                            true
                        }
                        else -> false
                    }
                }
            }
        }
    }

    /**
     * Expands the drawer when the arguments say it is visible; otherwise asks the activity to show
     * the exit confirmation.
     */
    private fun processBackClick() {
        if (navArgs.isDrawerVisible) {
            d("loseFocus")
            mainActivity.drawerViewModel.expand()
        } else {
            mainActivity.showExitConfirmScreen()
        }
    }

    override fun setObservers(viewLifecycleOwner: LifecycleOwner) {
        // Collection is tied to the view lifecycle owner, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            mainActivity.mainViewModel.logOutStatus.collectLatest { logOutStatus ->
                when (logOutStatus) {
                    /**
                     * Show progressBar when @logOutStatus is InProgress || Successfully to prevent
                     * double log out
                     */
                    `LogOutStatus$Successfully`.INSTANCE, `LogOutStatus$InProgress`.INSTANCE -> {
                        binding {
                            btnLogOut.isEnabled = false
                        }
                        // InProgress only disables the button; Successfully also shows a long
                        // toast.
                        if(logOutStatus is `LogOutStatus$Successfully`) {
                            Toast.makeText(requireContext() , resources.getString(R.string.successfully_logout), Toast.LENGTH_LONG).show()
                        }
                    }
                    // A failed log-out re-enables the button and moves focus to the title so the
                    // user can try again.
                    `LogOutStatus$Fail`.INSTANCE -> {
                        binding {
                            btnLogOut.isEnabled = true
                            tvErrorTitle.requestFocus()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        mainActivity.changeSputnikLogoPosition(1)

        d("needFocus")
        binding {
            // Focus is requested on every resume, so returning to this screen always lands on the
            // title.
            tvErrorTitle.requestFocus()
        }
    }

    override fun onStart() {
        super.onStart()

        /**
         * Apply the drawer visibility passed in the arguments
         */
        mainActivity.drawerViewModel.setDrawerVisibility(navArgs.isDrawerVisible)
    }
}
