/*
 * Callable that, when invoked, passes a suspend block to the given SuccessSplashFragment's
 * navigation extension; the block calls navigateUp on that fragment's NavController.
 */
package tv.sputnik24.android.ui.screen.success_splash

import androidx.navigation.fragment.findNavController
import tv.sputnik24.android.util.extension.navigation

internal class OnTransitionCompletedLambda(private val fragment: SuccessSplashFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.navigation {
            navigateAfterTransition(fragment)
        }
    }

    private suspend fun navigateAfterTransition(fragment: SuccessSplashFragment) {
        fragment.findNavController().navigateUp()
    }
}
