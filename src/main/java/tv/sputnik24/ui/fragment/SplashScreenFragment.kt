/*
 * Shows the splash screen and decides where the app goes next. On every resume it records a start
 * time and asks the view model to check the app version. Until a stored flag says otherwise, it
 * also reports the device's screen size, OS and maker in the background. The view model answers
 * through a stream of effects: fetch data, store the profile list, or open the login QR, home or
 * update screen. Each navigation is delayed so the splash stays up for a minimum time, counted
 * from that start time.
 */
package tv.sputnik24.ui.fragment

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tv.sputnik24.databinding.FragmentSplashScreenBinding
import tv.sputnik24.extensions.binding.SafeBindingWrapper
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.core.util.logger.e
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.destination.FragmentDestinations
import tv.sputnik24.ui.viewmodel.SplashScreenViewModel
import tv.sputnik24.ui.viewmodel.effect.SplashScreenEffect

@SuppressLint("CustomSplashScreen")
class SplashScreenFragment : BaseFragment() {

    override val binding: SafeBindingWrapper<FragmentSplashScreenBinding> by viewBinding(FragmentSplashScreenBinding::bind)

    /**
     * Scoped to this fragment; it keeps launchTime so the effect handlers can measure how long the
     * splash has already been visible.
     */
    val splashScreenViewModel by viewModels<SplashScreenViewModel>()

    /**
     * Lazy because requireContext only works once the fragment is attached; it is first read in
     * onResume.
     */
    private val sPref by lazy { PreferenceManager.getDefaultSharedPreferences(requireContext()) }

    override fun initViews() {
        binding {

        }
    }

    override fun onDestroy() {
        d("on destroy")
        super.onDestroy()
    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun onResume() {
        super.onResume()
        // Reset on every resume, so the minimum splash time counts from the latest return to this
        // screen.
        splashScreenViewModel.launchTime = System.currentTimeMillis()

        // The device is reported only once; the flag is stored after a successful checkout
        if (!sPref.getBoolean("CHECKOUTED", false)) {
            // GlobalScope keeps the checkout running even if the fragment is closed or destroyed
            // before it ends. The CHECKOUTED flag is written only when the block gets past join
            // without throwing. Otherwise the exception is logged, the flag stays false and the
            // next resume tries again.
            GlobalScope.launch {
                try {
                    val appInfo = mainActivity.getAppInfo()
                    val checkoutWorkJob = splashScreenViewModel.checkoutDevice(
                        deviceWidth = appInfo.width,
                        deviceHeight = appInfo.height,
                        os = appInfo.osName,
                        osVersion = appInfo.osVersion,
                        deviceBrand = appInfo.deviceManufacturer
                    )
                    checkoutWorkJob.join()
                    sPref.edit().putBoolean("CHECKOUTED", true).apply()
                } catch (e: Exception) {
                    e.printStackTrace()
                    e(e)
                }
            }
        }

        // Runs on every resume, whether or not the device checkout happened.
        splashScreenViewModel.checkAppVersion("3.0.6")
    }

    override fun onStart() {
        super.onStart()
        // Keeps the navigation drawer hidden while the splash is shown.
        mainActivity.drawerViewModel.setDrawerVisibility(value = false)
    }

    override fun setObservers(owner: LifecycleOwner) {
        // Collection follows the owner's lifecycle. With collectLatest, a new effect cancels the
        // handling of the previous one only while that handling is suspended.
        owner.lifecycleScope.launch {
            splashScreenViewModel.splashScreenEffect.collectLatest { effect ->
                d(this@SplashScreenFragment, "handleSplashScreenEffect = $effect")

                when (effect) {
                    is SplashScreenEffect.FetchData -> {
                        splashScreenViewModel.fetchData()
                    }

                    is SplashScreenEffect.ShowAuthScreen -> {
                        val executionDelay = System.currentTimeMillis() - splashScreenViewModel.launchTime
                        // Pads the splash to at least 3000 ms. If 1200 ms have passed, the delay
                        // is 1800 ms; after 3500 ms it is 0.
                        val animationDelay = if (executionDelay <= 3000) 3000 - executionDelay else 0
                        // Posted to the main looper, so the navigation call runs on the UI thread
                        // once the delay is over.
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                goNextFragment(TO_FRAGMENT_LOG_IN_QR, updateRequirementIsImportant = false)
                            },
                            animationDelay
                        )
                        // The toast appears at once, before the delayed switch to the login
                        // screen.
                        effect.messageResourceId?.let {
                            showToastLong(it)
                        }
                    }

                    is SplashScreenEffect.ShowHomeScreen -> {
                        val executionDelay = System.currentTimeMillis() - splashScreenViewModel.launchTime
                        val animationDelay = if (executionDelay <= 3000) 3000 - executionDelay else 0
                        // Child mode is set right away, so it is already in place when the delayed
                        // move to home runs.
                        mainActivity.drawerViewModel.setChildMode(effect.isChildMode)
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                goNextFragment(TO_FRAGMENT_HOME, updateRequirementIsImportant = false)
                            },
                            animationDelay
                        )
                    }

                    is SplashScreenEffect.ShowUpdateRequirement -> {
                        val executionDelay = System.currentTimeMillis() - splashScreenViewModel.launchTime
                        // The update screen uses a shorter 1000 ms minimum. After 400 ms the delay
                        // is 600 ms; after 1000 ms or more it is 0.
                        val animationDelay = if (executionDelay <= 1000) 1000 - executionDelay else 0
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                goNextFragment(
                                    TO_FRAGMENT_UPDATE_APPLICATION,
                                    updateRequirementIsImportant = effect.isUpdateImportant
                                )
                            },
                            animationDelay
                        )
                    }

                    is SplashScreenEffect.ProfilesKnown -> {
                        // Only stores the profiles in the activity's view model; this effect never
                        // navigates.
                        val mainViewModel = mainActivity.mainViewModel
                        val profilesList = effect.profilesList
                        mainViewModel.setProfilesList(profilesList)
                    }
                }
            }
        }
    }

    /**
     * Maps the private direction codes to activity navigation. Any other code does nothing, and
     * updateRequirementIsImportant is used only on the update route.
     */
    fun goNextFragment(directionId: Int, updateRequirementIsImportant: Boolean) {
        when (directionId) {
            TO_FRAGMENT_LOG_IN_QR -> {
                mainActivity.showLogInQrFragment(FragmentDestinations.SPLASHSCREEN_FRAGMENT)
            }
            TO_FRAGMENT_HOME -> {
                mainActivity.showHome()
            }
            TO_FRAGMENT_UPDATE_APPLICATION -> {
                // If navControllerSafety is null, the call is skipped and no navigation happens.
                mainActivity.navControllerSafety?.navigate(
                    SplashScreenFragmentDirections.actionSplashScreenFragmentToUpdateAppFragment(
                        isUpdateImportant = updateRequirementIsImportant
                    )
                )
            }
        }
    }

    /**
     * These codes are used only inside this class, as the directionId values passed to
     * goNextFragment.
     */
    companion object {
        private const val TO_FRAGMENT_LOG_IN_QR = 1
        private const val TO_FRAGMENT_HOME = 2
        private const val TO_FRAGMENT_UPDATE_APPLICATION = 3
    }
}
