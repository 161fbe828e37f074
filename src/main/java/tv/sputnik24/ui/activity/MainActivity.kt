/*
 * Sets up the two navigation hosts when the layout has not created them. It builds the activity's
 * Dagger component lazily and feeds that component's view model providers into the default
 * factory. Drawer visibility effects show or hide the drawer, its shadow and the logo spacer
 * together. Every show member goes through navControllerSafety, so it does nothing while no main
 * NavHostFragment is found. Back presses pop the main stack until its root, where the exit
 * confirmation opens instead.
 */
package tv.sputnik24.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.launch
import okhttp3.ConnectionPool
import tv.sputnik24.`MainNavigationDirections$ActionGlobalChannelFragment`
import tv.sputnik24.`MainNavigationDirections$ActionGlobalChannelsCollectionFragment`
import tv.sputnik24.`MainNavigationDirections$ActionGlobalErrorFragment`
import tv.sputnik24.`MainNavigationDirections$ActionGlobalInterestsFragment`
import tv.sputnik24.`MainNavigationDirections$ActionGlobalLogInQrFragment`
import tv.sputnik24.Sputnik24App
import tv.sputnik24.core.common.AppException
import tv.sputnik24.databinding.ActivityMainBinding
import tv.sputnik24.di.component.`DaggerAppComponent$ActivityComponentImpl`
import tv.sputnik24.ui.fragment.destination.FragmentDestinations
import tv.sputnik24.ui.fragment.interfaces.IDrawerListener
import tv.sputnik24.ui.model.AppInfoForAd
import tv.sputnik24.ui.viewmodel.DrawerViewModel
import tv.sputnik24.ui.viewmodel.MainViewModel
import tv.sputnik24.ui.viewmodel.effect.`DrawerEffect$ChangeDrawerVisibility`
import tv.sputnik24.ui.viewmodel.state.`DrawerProfileState$Known`
import tv.sputnik24.util.viewmodel.ViewModelFactory

/** Top margin of the Sputnik logo, as changeSputnikLogoPosition takes it. */
enum class SputnikLogoTopMargin(val value: Int) { TOP(1), MEDIUM(3) }

/**
 * The TV app's only activity: the side menu (drawer_nav_host_fragment) beside the main graph
 * (main_nav_host_fragment). Screens never navigate the main graph themselves; they call the show*
 * members here.
 */
class MainActivity : AppCompatActivity(), IDrawerListener {

    /**
     * Lazy, so the layout is inflated on first use, which is setContentView in onCreate.
     */
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    val activityComponent by lazy {
        // The cast requires the application to be Sputnik24App. Each activity instance hands its
        // component a new ConnectionPool.
        `DaggerAppComponent$ActivityComponentImpl`((application as Sputnik24App).appComponent, ConnectionPool())
    }

    /**
     * A new ViewModelFactory on each read; viewModels() without an argument, as for mainViewModel,
     * gets its providers through it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactory(this, activityComponent.viewModelProviders)

    val mainViewModel: MainViewModel by viewModels()

    // no provider in the activity graph: built plainly
    val drawerViewModel: DrawerViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    /**
     * Null while the main host is missing or its controller is not a NavHostController. Callers
     * use ?., so their navigation is then skipped.
     */
    val navControllerSafety: NavHostController?
        get() = (supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as? NavHostFragment)
            ?.navController as? NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // the two hosts, unless the layout names them itself
        for ((host, graph) in listOf(R.id.main_nav_host_fragment to R.xml.main_navigation, R.id.drawer_nav_host_fragment to R.xml.drawer_navigation)) {
            // A host restored from saved state is found here and left alone, so a recreate does
            // not replace it.
            if (supportFragmentManager.findFragmentById(host) == null) {
                val navHost = NavHostFragment.create(graph)
                // commitNow makes the host exist immediately, before anything later in the same
                // pass looks it up.
                supportFragmentManager.beginTransaction().replace(host, navHost).commitNow()
            }
        }
        // the drawer is shown or hidden by the screens (setDrawerVisibility in their onStart)
        lifecycleScope.launch {
            // Collected in lifecycleScope, so collection stops when the activity is destroyed.
            // Effects of any other type are ignored.
            drawerViewModel.drawerEffect.collect { effect ->
                if (effect is `DrawerEffect$ChangeDrawerVisibility`) {
                    binding.drawerNavHostFragment.isVisible = effect.isVisible
                    binding.drawerShadow.isVisible = effect.isVisible
                    binding.logoLeftSpace.isVisible = effect.isVisible
                }
            }
        }
    }

    private fun navigate(directions: NavDirections) {
        navControllerSafety?.navigate(directions)
    }

    /** 1 main screens, 2 full-screen forms, 3 settings pages and the scrolled kids grid. */
    fun changeSputnikLogoPosition(position: Int) {
        (binding.ivSputnikLogo.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            (16 * position * resources.displayMetrics.density).toInt()
        // For example, position 3 on a density-2 screen gives 16 × 3 × 2 = 96 px. requestLayout
        // applies the changed margin.
        binding.ivSputnikLogo.requestLayout()
    }

    /** Home, or the kids' home in child mode, as the only screen of the main stack. */
    override fun showHome() {
        // == true treats an unknown (null) mode as the adult home.
        val destination = if (drawerViewModel.isChildMode == true) R.id.homeForKidsFragment else R.id.homeFragment
        // Popping up to the graph root inclusive clears the whole main stack before the home
        // destination is pushed.
        navControllerSafety?.navigate(destination, null,
            NavOptions.Builder().setPopUpTo(R.id.main_navigation, true).build())
    }

    override fun showSearch() {
        navControllerSafety?.navigate(R.id.searchFragment)
    }

    override fun showSettings() = showSettings(false)

    /** forced: a fresh settings screen in place of the one open. */
    fun showSettings(forced: Boolean) {
        // Without forced, another settings screen is pushed on top. With forced, the open one is
        // popped first, so only one remains.
        navControllerSafety?.navigate(R.id.settings2Fragment, null,
            if (forced) NavOptions.Builder().setPopUpTo(R.id.settings2Fragment, true).build() else null)
    }

    override fun showSwitchProfile() {
        navControllerSafety?.navigate(R.id.switchProfileFragment)
    }

    override fun showChannelsCollection(id: Int, name: String) =
        navigate(`MainNavigationDirections$ActionGlobalChannelsCollectionFragment`(name, id))

    fun showChannelBySlug(slug: String) = navigate(`MainNavigationDirections$ActionGlobalChannelFragment`(slug, false))

    fun showInterests(launchedFromSettingsFragment: Boolean) =
        navigate(`MainNavigationDirections$ActionGlobalInterestsFragment`(launchedFromSettingsFragment))

    fun showLogInQrFragment(parentDestination: FragmentDestinations) =
        navigate(`MainNavigationDirections$ActionGlobalLogInQrFragment`(parentDestination))

    fun showErrorFragment(exception: AppException, parentDestination: FragmentDestinations) =
        navigate(`MainNavigationDirections$ActionGlobalErrorFragment`(exception, drawerViewModel.isDrawerVisible == true, parentDestination))

    fun showExitConfirmScreen() {
        navControllerSafety?.navigate(R.id.exitConfirmFragment)
    }

    fun navigateBackForced() {
        // At the stack root popBackStack does nothing and returns false; onBackPressed checks for
        // that case first.
        navControllerSafety?.popBackStack()
    }

    fun returnBackFromChannelError() = navigateBackForced()

    /** BACK at the root of the main stack asks to exit. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // previousBackStackEntry is null at the root, and also when no controller is found; in
        // both cases the exit confirmation is requested instead of a pop.
        if (navControllerSafety?.previousBackStackEntry == null) showExitConfirmScreen() else navigateBackForced()
    }

    /**
     * False unless the profile state is Known with a child profile, so a loading or missing state
     * counts as adult.
     */
    fun isChildProfileMode(): Boolean =
        (mainViewModel.drawerProfileState.value as? `DrawerProfileState$Known`)?.profile?.profileIsChild == true

    fun logOut() = mainViewModel.logOut()

    fun closeApp() = finishAffinity()

    /** The device as the check-out and the ad requests report it. */
    suspend fun getAppInfo(): AppInfoForAd {
        val metrics = resources.displayMetrics
        // Width and height are the display metrics in pixels, turned into strings, for example
        // "1920" and "1080".
        return AppInfoForAd((application as Sputnik24App).getOrCreateAndGetUUID(), packageName,
            metrics.widthPixels.toString(), metrics.heightPixels.toString(), Build.VERSION.RELEASE, Build.MANUFACTURER)
    }
}
