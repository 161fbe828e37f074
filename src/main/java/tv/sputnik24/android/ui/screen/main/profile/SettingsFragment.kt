/*
 * Sets up the settings screen: it takes the nav controller from the NavHostFragment in
 * profileFragmentContainer, makes the toolbar's cancel text step back one destination, and
 * registers a destination listener built from this fragment and the activity's main fragment.
 */
package tv.sputnik24.android.ui.screen.main.profile

import androidx.navigation.fragment.NavHostFragment
import com.varni.vastushastraintelugu.R
import tv.sputnik24.android.base.BaseFragment
import tv.sputnik24.android.databinding.FragmentSettingsBinding
import tv.sputnik24.android.ui.screen.MainActivity
import tv.sputnik24.android.ui.screen.MainFragment
import tv.sputnik24.android.util.binding.viewBinding
import tv.sputnik24.android.util.extension.onClick

internal class SettingsFragment : BaseFragment() {
    override val binding by viewBinding<FragmentSettingsBinding>()

    val splashFragmentIds: Set<Int> = setOf(R.id.successSplashFragment)

    override fun onFirstLaunch() {
        // The cast throws if profileFragmentContainer holds no NavHostFragment, so the layout must
        // host one there.
        val navController = (childFragmentManager.findFragmentById(R.id.profileFragmentContainer) as NavHostFragment).navController

        binding.toolbar.binding.tvCancel.onClick {
            navController.navigateUp()
        }

        val navigationScreen = MainActivity.findMainFragment<MainFragment>(requireActivity())
        navController.addOnDestinationChangedListener(SettingsDestinationListener(this, navigationScreen))
    }
}
