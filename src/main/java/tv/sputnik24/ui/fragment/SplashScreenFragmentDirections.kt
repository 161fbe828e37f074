/*
 * Builds the splash screen's navigation action to the update screen, passing whether the update is
 * important.
 */
package tv.sputnik24.ui.fragment

import androidx.navigation.NavDirections

object SplashScreenFragmentDirections {
    fun actionSplashScreenFragmentToUpdateAppFragment(isUpdateImportant: Boolean): NavDirections =
        `SplashScreenFragmentDirections$ActionSplashScreenFragmentToUpdateAppFragment`(isUpdateImportant)
}
