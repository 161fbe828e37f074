/*
 * Hosts the app's main shell: a nested navigation host whose controller drives a bottom menu and a
 * custom toolbar, plus a toolbar avatar that follows the activity-scoped profile state.
 * onFirstLaunch links the controller to the bottom menu, adds a destination listener that sets the
 * toolbar title and shows the menu only on top-level screens, and wires the toolbar buttons.
 * onViewLifecycleReady then renders profile states into the toolbar. Other screens can switch the
 * bottom menu and toolbar through the two public setters.
 */
package tv.sputnik24.android.ui.screen

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.varni.vastushastraintelugu.R
import profilestate.ProfileState
import tv.sputnik24.android.base.BaseFragment
import tv.sputnik24.android.databinding.FragmentMainBinding
import tv.sputnik24.android.ui.screen.main.profile.ProfileViewModel
import tv.sputnik24.android.util.binding.viewBinding
import tv.sputnik24.android.util.extension.animateVisibility
import tv.sputnik24.android.util.extension.navigation
import tv.sputnik24.android.util.extension.emitEvents
import tv.sputnik24.android.util.extension.onClick
import viewmodel.defaultViewModelFactory

class MainFragment : BaseFragment() {

    override val binding: FragmentMainBinding by viewBinding()

    /**
     * Screens in this set show the bottom menu and a centred toolbar title; every other screen
     * gets its label as the title and hides the menu.
     */
    private val topLevelDestinationIds = setOf(
        R.id.homeFragment,
        R.id.programListFragment,
        R.id.searchFragment,
        R.id.settingsFragment
    )

    /**
     * Scoped to the hosting activity, so fragments that also use activityViewModels share this
     * profile state.
     */
    private val profileViewModel: ProfileViewModel by activityViewModels()

    override fun onFirstLaunch() {
        // The cast throws if the container does not hold a NavHostFragment, so the layout must
        // place one under this id.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        val navController = navHostFragment.navController

        // Setup Bottom Menu
        binding.bottomMenu.setupWithNavController(navController)

        navController.addOnDestinationChangedListener { _, destination, _ ->
            val isTopLevel = topLevelDestinationIds.contains(destination.id)
            // A destination with no label leaves the title unchanged, whether or not it is top
            // level.
            destination.label?.let {
                if (isTopLevel) {
                    binding.toolbar.setToolbarTitleCenter()
                } else {
                    binding.toolbar.setToolbarTitle(it.toString())
                }
            }
            // Going from home to a non-top-level screen animates the menu out; returning to any of
            // the four listed screens animates it back in.
            binding.bottomMenu.animateVisibility(isTopLevel) {
                // Collapse the menu once it has been hidden
                if (!isTopLevel) {
                    setBottomMenuVisible(false)
                }
            }
        }

        // SputnikToolbar
        val toolbarBinding = binding.toolbar.binding
        // Goes up within the nested graph held by this fragment's navigation host.
        toolbarBinding.ivButtonNavigation.onClick { navController.navigateUp() }
        toolbarBinding.ivUserIcon.onClick {
            // Skipped when settings is already shown, so repeated taps do not stack extra settings
            // entries.
            if (navController.currentDestination?.id != R.id.settingsFragment) {
                navigation {
                    navController.navigate(
                        ActionOnlyNavDirections(
                            R.id.action_global_settingsFragment
                        )
                    )
                }
            }
        }

        // Runs the global home action from any destination, including home itself.
        toolbarBinding.ivAppIcon.onClick {
            navigation {
                navController.navigate(
                    ActionOnlyNavDirections(
                        R.id.action_global_homeFragmentPopupSelf
                    )
                )
            }
        }
    }

    override fun onViewLifecycleReady(lifecycleOwner: LifecycleOwner) {
        // The view lifecycle owner is passed in, so state delivery is tied to the view rather than
        // to the fragment instance.
        emitEvents(profileViewModel.state, lifecycleOwner) { state ->
            binding.apply {
                when (state) {
                    ProfileState.ErrorState -> TODO()
                    ProfileState.Loading -> {
                        // The NoConnection, Content and NavigateBack branches hide this spinner
                        // again.
                        toolbar.binding.progress.visibility = View.VISIBLE
                    }
                    ProfileState.NoConnectionState -> {
                        toolbar.binding.progress.visibility = View.GONE
                        // Without a connection, the avatar is replaced by an error icon.
                        toolbar.binding.ivUserIcon.setImageResource(
                            R.drawable.ic_baseline_error_outline_24
                        )
                    }
                    is ProfileState.ContentState -> {
                        toolbar.binding.progress.visibility = View.GONE
                        // Glide requests bound to the fragment follow its lifecycle; the avatar is
                        // cropped to a circle.
                        Glide.with(this@MainFragment)
                            .load(state.profile.avatar)
                            .apply(RequestOptions.circleCropTransform())
                            .into(toolbar.binding.ivUserIcon)
                    }
                    ProfileState.UnknownErrorState -> TODO()
                    ProfileState.NavigateBack -> {
                        toolbar.binding.progress.visibility = View.GONE
                        // NavigateBack restores the default user icon in place of any loaded
                        // avatar.
                        toolbar.binding.ivUserIcon.setImageResource(
                            R.drawable.ic_user_green
                        )
                    }
                }
            }
        }
    }

    fun setBottomMenuVisible(visible: Boolean) {
        binding.bottomMenu.apply {
            // Switches instantly, without animation; GONE also frees the menu's layout space.
            visibility = if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    fun setToolbarVisible(visible: Boolean) {
        // Unlike the bottom menu setter, this change is animated.
        binding.toolbar.animateVisibility(visible)
    }

    /**
     * View models this fragment requests through its default provider are built by
     * defaultViewModelFactory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        defaultViewModelFactory(this)
}
