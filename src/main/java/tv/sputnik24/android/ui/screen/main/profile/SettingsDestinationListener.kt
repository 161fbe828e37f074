package tv.sputnik24.android.ui.screen.main.profile

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import tv.sputnik24.android.ui.screen.MainFragment

/** The success splash fills the screen: the shell's toolbar and menu and the settings toolbar hide. */
internal class SettingsDestinationListener(
    private val fragment: SettingsFragment,
    private val mainFragment: MainFragment?,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val visible = destination.id !in fragment.splashFragmentIds
        mainFragment?.setToolbarVisible(visible)
        mainFragment?.setBottomMenuVisible(visible)
        fragment.binding.toolbar.isVisible = visible
    }
}
