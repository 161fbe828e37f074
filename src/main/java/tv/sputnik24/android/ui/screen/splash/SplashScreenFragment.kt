/*
 * Shows the splash screen and turns the view model's effects into navigation: to the auth graph,
 * to the main screen, or to a token-expired dialog. The Start event is sent from onFirstLaunch.
 * Auth and main navigation suspend inside the navigateTo block until at least minimumDelayMillis
 * have passed since the fragment object was created. The token dialog opens without that wait.
 */
package tv.sputnik24.android.ui.screen.splash

import android.annotation.SuppressLint
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import com.varni.vastushastraintelugu.R
import contract.SplashScreenEffect
import contract.SplashScreenEvent
import contract.SplashScreenUiState
import kotlinx.coroutines.delay
import tv.sputnik24.android.base.BaseFragmentSingleViewModel
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.android.databinding.FragmentSplashScreenBinding
import tv.sputnik24.android.util.binding.viewBinding
import tv.sputnik24.android.util.extension.navigateTo
import viewmodel.defaultViewModelFactory

@SuppressLint("CustomSplashScreen")
class SplashScreenFragment :
    BaseFragmentSingleViewModel<SplashScreenEvent, SplashScreenUiState, SplashScreenEffect>() {

    override val binding by viewBinding<FragmentSplashScreenBinding>()

    private val viewModel by viewModels<SplashScreenViewModel>()

    override fun getViewModel(): BaseViewModel<SplashScreenEvent, SplashScreenUiState, SplashScreenEffect> = viewModel

    /**
     * Captured when the fragment instance is constructed, not when its view is created, so any
     * time spent before the view appears counts toward the minimum delay.
     */
    private val startTimeMillis = System.currentTimeMillis()

    private val minimumDelayMillis = 1100

    /**
     * Used by the viewModels() delegate above to build SplashScreenViewModel.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = defaultViewModelFactory(this)

    override fun onUiEffect(uiEffect: SplashScreenEffect) {
        when (uiEffect as SplashScreenEffect) {
            SplashScreenEffect.GoToAuth -> goToAuthScreen()

            SplashScreenEffect.GoToMain -> goToMainScreen()

            SplashScreenEffect.ShowTokenExpired -> showTokenExpiresMessage()
        }
    }

    override fun onUiState(uiState: SplashScreenUiState) {
        // Default needs no UI work here because navigation is driven only by effects.
        when (uiState as SplashScreenUiState) {
            SplashScreenUiState.Default -> {

            }
        }
    }

    override fun onFirstLaunch() {
        viewModel.setEvent(SplashScreenEvent.Start)
    }

    override fun onResume() {
        // Safe calls skip the inset setup when there is no main activity or listener; the flags
        // are set before super.onResume runs.
        getMainActivity()?.windowInsetListener?.apply {
            insetsEnabled = true
            animateInsets = true
        }
        super.onResume()

    }

    private fun goToAuthScreen() {
        navigateTo {
            waitForMinimumDelay()
            ActionOnlyNavDirections(R.id.action_splashScreenFragment_to_auth_graph)
        }
    }

    private fun goToMainScreen() {
        navigateTo {
            waitForMinimumDelay()
            ActionOnlyNavDirections(R.id.action_splashScreenFragment_to_mainFragment)
        }
    }

    private fun showTokenExpiresMessage() {
        navigateTo {
            // Skips waitForMinimumDelay, so the dialog can appear over the splash before the
            // minimum time ends.
            ActionOnlyNavDirections(R.id.action_splashScreenFragment_to_tokenExpiresDialog)
        }
    }

    // Keeps the splash screen visible for at least minimumDelayMillis after the fragment was created.
    private suspend fun waitForMinimumDelay() {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedTimeMillis = currentTimeMillis - startTimeMillis
        // For example, 400 ms elapsed gives a 700 ms delay; after 1100 ms the value is zero or
        // negative and delay returns at once.
        val delayNeeded = minimumDelayMillis - elapsedTimeMillis
        delay(delayNeeded)
    }
}
