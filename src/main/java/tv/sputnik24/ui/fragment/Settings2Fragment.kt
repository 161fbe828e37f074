/*
 * Hosts the settings screen: a tab strip, a nested navigation host for the profile, subscriptions,
 * interests and devices destinations, a loading indicator, and an unauthorized panel whose button
 * calls logOut. Tab callbacks record the last focused tab in Settings2ViewModel and move the
 * nested controller only when it is not already at the matching destination. Lifecycle callbacks
 * save the active tab on pause, restore visibility, focus and the tab on resume, and clear the
 * saved focus on detach. setObservers collects logout status, drawer effects and settings effects.
 * The settings effects switch visibility, hand focus back, route errors and open the editing
 * destinations with their arguments.
 */
package tv.sputnik24.ui.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavHostController
import androidx.navigation.findNavController
import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.extensions.onRendered
import tv.sputnik24.core.common.AppException
import tv.sputnik24.databinding.FragmentSettings3Binding
import tv.sputnik24.extensions.binding.SafeBindingWrapper
import tv.sputnik24.ui.activity.MainActivity
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.destination.FragmentDestinations
import tv.sputnik24.ui.fragment.interfaces.IDrawerListener
import tv.sputnik24.ui.fragment.interfaces.ISettingsTabListener
import tv.sputnik24.ui.fragment.interfaces.*
import tv.sputnik24.ui.viewmodel.Settings2ViewModel
import tv.sputnik24.ui.viewmodel.effect.*
import tv.sputnik24.ui.viewmodel.effect.SettingsEffect
import tv.sputnik24.ui.viewmodel.state.*

class Settings2Fragment : BaseFragment() {

    override val binding: SafeBindingWrapper<FragmentSettings3Binding> by viewBinding(FragmentSettings3Binding::inflate)
    // Resolved on first access through lazy and cached afterwards, so it must not be read before
    // the binding holds an inflated view.
    val settingsNavController: NavHostController by lazy {
        val navHostFragment = binding.unsafe.settingsNavHostFragment
        navHostFragment.findNavController() as NavHostController
    }

    override fun initViews() {
        binding {
            // Moving focus onto this view opens the drawer, so D-pad focus that leaves the
            // settings content toward it expands the drawer.
            focusPixel.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) mainActivity.drawerViewModel.expand()
            }
            settingsTabs.setTabListener(object : ISettingsTabListener {
                // Records the tab so needFocus can later put focus back on this same tab.
                override fun tabFocused(tab: SettingsDestinations) {
                    settings2ViewModel.lastFocusedTypeOfContent = Settings2ViewModel.TypeOfSettingsContent.Tab(tab)
                }

                // Back on a tab records it like a focus change, then hands focus to the drawer
                // through loseFocus, which expands it.
                override fun tabBackPressed(tab: SettingsDestinations) {
                    settings2ViewModel.lastFocusedTypeOfContent = Settings2ViewModel.TypeOfSettingsContent.Tab(tab)
                    this@Settings2Fragment.loseFocus()
                }

                // Each branch checks the current destination id before navigating, so choosing the
                // tab already shown pushes no duplicate entry onto the nested back stack. Profile
                // is matched with is because it is built with an argument, while the others are
                // compared to INSTANCE objects. INSTANCE$1 of SettingsDestinations$Interests leads
                // to subscriptionsFragment and INSTANCE leads to interestsSettingsFragment. Any
                // other destination only logs.
                override fun navigateTo(tab: SettingsDestinations) {
                    when (tab) {
                        is `SettingsDestinations$Profile` -> {
                            if (settingsNavController.currentDestination?.id != R.id.profileDataFragment)
                                settingsNavController.navigate(ActionOnlyNavDirections(R.id.action_global_profileDataFragment))
                        }
                        `SettingsDestinations$Interests`.`INSTANCE$1` -> {
                            if (settingsNavController.currentDestination?.id != R.id.subscriptionsFragment)
                                settingsNavController.navigate(ActionOnlyNavDirections(R.id.action_global_subscriptionsFragment))
                        }
                        `SettingsDestinations$Interests`.INSTANCE -> {
                            if (settingsNavController.currentDestination?.id != R.id.interestsSettingsFragment)
                                settingsNavController.navigate(ActionOnlyNavDirections(R.id.action_global_interestsSettingsFragment))
                        }
                        `SettingsDestinations$Devices`.INSTANCE -> {
                            if (settingsNavController.currentDestination?.id != R.id.devicesFragment)
                                settingsNavController.navigate(ActionOnlyNavDirections(R.id.action_global_devicesFragment))
                        }
                        else -> d("not a tab navigation")
                    }
                }

            })

            btnLetsAuth.apply {
                setOnClickListener {
                    mainActivity.mainViewModel.logOut()
                }
                // Only a key-down of DPAD_UP is consumed. Every other key or action returns false
                // so default handling goes on. On DPAD_UP a focus request for
                // SettingsDestinations$Profile(null) goes to the view model.
                setOnKeyListener { _, keyCode, event: KeyEvent ->
                    if (event.action != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_DPAD_UP)
                        return@setOnKeyListener false

                    settings2ViewModel.sendFocusRequestEvent(`SettingsDestinations$Profile`(null), false)
                    true
                }
            }
        }
    }

    // Clears the saved focused view and active tab, so the next attach starts without restoring
    // them.
    override fun onDetach() {
        d("detach was called")
        settings2ViewModel.apply {
            lastFocusedViewId = null
            lastActiveTab = null
        }
        super.onDetach()
    }

    // Maps the nested destination back to its tab so onResume can reselect it. The editing
    // destinations, such as country or gender, are not listed here and give null, which leaves no
    // tab to restore.
    override fun onPause() {
        settings2ViewModel.lastActiveTab =
        when (settingsNavController.currentDestination?.id) {
            R.id.profileDataFragment -> {`SettingsDestinations$Profile`(null)}
            R.id.subscriptionsFragment -> {`SettingsDestinations$Interests`.`INSTANCE$1`}
            R.id.interestsSettingsFragment -> {`SettingsDestinations$Interests`.INSTANCE}
            R.id.devicesFragment -> {`SettingsDestinations$Devices`.INSTANCE}
            else -> {null}
        }
        super.onPause()
    }

    override fun onResume() {
        d("on resume")
        super.onResume()
        // child mode is sent back to the home screen
        if (mainActivity.drawerViewModel.isChildMode == true) {
            d("goHomeForced")
            with(mainActivity) {
                drawerViewModel.goHomeForced()
            }
        } else {
            // This when has no else branch. A user state other than LoadSuccessfully, Fail or null
            // neither shows the content nor fetches again.
            when {
                settings2ViewModel.user.value is `UserState$LoadSuccessfully` -> {
                    binding {
                        llSettingsContent.isVisible = true
                    }
                }
                settings2ViewModel.user.value == null || settings2ViewModel.user.value is `UserState$Fail` -> {
                    settings2ViewModel.fetchUser()
                }
            }

            mainActivity.changeSputnikLogoPosition(3)

            // When the drawer is not expanded, focus is pulled into the screen. Otherwise expand
            // is called again and focus stays with the drawer.
            if (mainActivity.drawerViewModel.drawerState.value !is `DrawerState$Expanded`) {
                needFocus()
            } else mainActivity.drawerViewModel.expand()

            // restore the last active tab
            settings2ViewModel.lastActiveTab?.let {
                // binding.binding can be null when no view is present, and then the tab restore is
                // skipped.
                binding.binding?.let {binding ->
                    binding.settingsTabs.setTabSelected(it)
                }

            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Makes the drawer visible on every start, including a return from another screen.
        mainActivity.drawerViewModel.setDrawerVisibility(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (context is IDrawerListener) (context as IDrawerListener?)!!
        super.onViewCreated(view, savedInstanceState)
    }

    // Returns early while the drawer is expanded, so focus is never taken from it. Otherwise the
    // order is the loading indicator, then the unauthorized button, then the last focused content.
    // Example: with Tab(SettingsDestinations$Devices.INSTANCE) saved, focus goes to that tab; with
    // Content, its viewId goes to dropFocusOnTabContent; with any other value, including null,
    // null is passed.
    fun needFocus() {
        d("needFocus")
        if (mainActivity.drawerViewModel.drawerState.value is `DrawerState$Expanded`) return
        binding {
            when {
                pbLoadingSettings.isVisible -> {
                    pbLoadingSettings.requestFocus()
                }
                unAuthorizedContainer.isVisible -> {
                    btnLetsAuth.requestFocus()
                }
                else -> {
                    val lastFocusedType = settings2ViewModel.lastFocusedTypeOfContent
                    d("lastFocusedType=$lastFocusedType")
                    when (lastFocusedType) {
                        is Settings2ViewModel.TypeOfSettingsContent.Tab -> settingsTabs.setFocusOnTab(lastFocusedType.destination)
                        else -> dropFocusOnTabContent((lastFocusedType as? Settings2ViewModel.TypeOfSettingsContent.Content)?.viewId)
                    }
                }
            }
        }
    }

    // show content once the data is loaded
    private fun FragmentSettings3Binding.showContent() {
        // Unlike showLoading, this requests no focus. Focus is set by a later needFocus or by a
        // focus request event.
        unAuthorizedContainer.isVisible = false
        pbLoadingSettings.isVisible = false
        llSettingsContent.isVisible = true
    }

    // Focus moves onto the progress bar so it does not stay on the content that is being hidden.
    private fun FragmentSettings3Binding.showLoading() {
        unAuthorizedContainer.isVisible = false
        pbLoadingSettings.isVisible = true
        pbLoadingSettings.requestFocus()
        llSettingsContent.isVisible = false
    }

    private fun FragmentSettings3Binding.showUnAuthorizedContainer() {
        // The focus request is passed to onRendered rather than made at once, right after the
        // container becomes visible.
        llSettingsContent.isVisible = false
        unAuthorizedContainer.isVisible = true
        btnLetsAuth.onRendered { btnLetsAuth.requestFocus() }
    }

    // Builds the focus target from the nested controller's current destination. Only the Profile
    // destination carries viewId, and every editing destination collapses to
    // SettingsDestinations$EditText.INSTANCE. An unknown destination gives null, which is still
    // sent to the view model.
    fun dropFocusOnTabContent(viewId: Int?) {
        d("dropFocusOnTabContent settingsNavController.currentDestination?.id=${settingsNavController.currentDestination}")
        val tab = when (settingsNavController.currentDestination?.id) {
            R.id.profileDataFragment -> `SettingsDestinations$Profile`(viewId)
            R.id.countryFragment,
            R.id.genderFragment,
            R.id.birthdayDateFragment,
            R.id.childPasswordManagementFragment,
            R.id.editingPhoneFragment,
            R.id.confirmPhoneCodeFragment,
            R.id.editingTextFragment2 -> `SettingsDestinations$EditText`.INSTANCE
            R.id.subscriptionsFragment -> `SettingsDestinations$Interests`.`INSTANCE$1`
            R.id.interestsSettingsFragment -> `SettingsDestinations$Interests`.INSTANCE
            R.id.devicesFragment -> `SettingsDestinations$Devices`.INSTANCE
            else -> null
        }
        settings2ViewModel.sendFocusRequestEvent(tab, false)
    }

    // Focus leaves the screen only by expanding the drawer. The log line just reports what holds
    // focus.
    fun loseFocus() {
        d("requireActivity().currentFocus?.id=${requireActivity().currentFocus?.id}")
        mainActivity.drawerViewModel.expand()
    }


    // All three coroutines run in the view lifecycle's scope and end with the view. Only the
    // drawer flow is also limited to the STARTED state through flowWithLifecycle; the other two
    // collect for as long as the view exists. collectLatest cancels the handling of a value when a
    // newer one arrives.
    override fun setObservers(viewLifecycleOwner: LifecycleOwner) {
        val mainViewModel = (requireActivity() as MainActivity).mainViewModel
        with(viewLifecycleOwner) {
            // log out status collect
            lifecycleScope.launch {
                mainViewModel.logOutStatus.collectLatest {
                    when (it) {
                        is `LogOutStatus$InProgress` -> d("LogOutStatus.InProgress")
                        is `LogOutStatus$Successfully` -> {
                            d("LogOutStatus.Successfully")
                            // After a successful logout the user data held by the settings view
                            // model is cleared before the toast shows.
                            settings2ViewModel.clearUserData()
                            Toast.makeText(requireContext(), resources.getString(R.string.successfully_logout), Toast.LENGTH_SHORT).show()

                        }
                        is `LogOutStatus$Fail` -> d("LogOutStatus.Fail")
                        else -> {}
                    }
                }
            }
            // drawer events collect
            lifecycleScope.launch {
                mainActivity.drawerViewModel.drawerEffect.flowWithLifecycle(this@with.lifecycle, Lifecycle.State.STARTED)
                    .collectLatest {
                        // A drawer collapse hands focus back to the screen through needFocus.
                        when (it) {
                            is `DrawerEffect$Collapse` -> needFocus()
                            else -> {}
                        }
                    }
            }

            // settings events collect
            lifecycleScope.launch {
                settings2ViewModel.settingsEffect.collectLatest {
                    when (it) {
                        SettingsEffect.NavigateBack.INSTANCE -> {
                            // Pops the nested back stack only when a current entry exists.
                            if (settingsNavController.currentBackStackEntry != null)
                                settingsNavController.popBackStack()
                        }
                        // INSTANCE_1 hands focus to the content of the current nested destination
                        // without a view id, INSTANCE_2 focuses the currently selected tab, and
                        // INSTANCE_3 switches to the loading state.
                        SettingsEffect.NavigateBack.INSTANCE_1 -> dropFocusOnTabContent(null)
                        SettingsEffect.NavigateBack.INSTANCE_2 -> binding { settingsTabs.setFocusOnTab(settingsTabs.currentTab) }
                        SettingsEffect.NavigateBack.INSTANCE_3 -> {
                            binding { showLoading() }
                        }
                        is SettingsEffect.ShowContent -> {
                            binding { showContent() }
                        }
                        is SettingsEffect.ShowToast -> {
                            showToastLong(it.message)
                        }
                        is SettingsEffect.ShowUnAuthorizedState -> {
                            binding { showUnAuthorizedContainer() }
                        }
                        is SettingsEffect.ShowError -> {
                            // An expired refresh token logs the user out instead of showing an
                            // error. Any other error opens the error fragment for
                            // SETTINGS_FRAGMENT, and an exception that is not an AppException is
                            // replaced by UnknownException.
                            if (it.ex is AppException.NetworkException.RefreshTokenExpired){
                                mainActivity.mainViewModel.logOut()
                            }else{
                                mainActivity.showErrorFragment(it.ex as? AppException ?: AppException.UnknownException, FragmentDestinations.SETTINGS_FRAGMENT)
                            }
                        }
                        is SettingsEffect.ShowEditUsernameFragment -> {
                             // The editing destination gets the current value, a title string and
                             // the EditEntity kind, so one text editor serves both the username
                             // and the email.
                             settingsNavController.navigate(
                                `ProfileDataFragmentDirections$ActionProfileDataFragmentToEditingTextFragment2`(
                                    it.currentUsername,
                                    getString(R.string.your_nickname),
                                    EditEntity.USERNAME
                                )
                            )
                        }
                        is SettingsEffect.ShowEditEmailFragment -> {
                            settingsNavController.navigate(
                                `ProfileDataFragmentDirections$ActionProfileDataFragmentToEditingTextFragment2`(
                                    it.currentEmail,
                                    getString(R.string.your_email),
                                    EditEntity.EMAIL
                                )
                            )
                        }
                        is SettingsEffect.ShowEditChildPasswordFragment -> {
                            settingsNavController.navigate(
                                `ProfileDataFragmentDirections$ActionProfileDataFragmentToChildPasswordManagementFragment`(
                                    it.alreadyHasPassword,
                                )
                            )
                        }
                        is SettingsEffect.ShowEditBirthdayFragment -> {
                            settingsNavController.navigate(
                                `ProfileDataFragmentDirections$ActionProfileDataFragmentToBirthdayDateFragment`(
                                    (it.currentBirthday?.times(1000)?.toLong() ?: 631141200000)
                                )
                            )
                        }
                        is SettingsEffect.ShowEditGenderFragment -> {
                                // Compared with "MALE" ignoring case: "male" gives true, "FEMALE"
                                // gives false, and a null gender also gives true.
                                val isMale = it.gender?.equals("MALE", ignoreCase = true) ?: true
                            settingsNavController.navigate(
                                `ProfileDataFragmentDirections$ActionProfileDataFragmentToGenderFragment`(
                                    isMale
                                )
                            )
                        }
                        is SettingsEffect.ShowEditCountryFragment -> {
                            // A null countryId is passed as 0.
                            settingsNavController.navigate(`ProfileDataFragmentDirections$ActionProfileDataFragmentToCountryFragment`(
                                it.countryId ?: 0
                            ))
                        }
                        is SettingsEffect.ShowEditPhoneFragment -> {
                            // A null hasEmail is passed as false, and phone is passed unchanged.
                            settingsNavController.navigate(`ProfileDataFragmentDirections$ActionProfileDataFragmentToEditingPhoneFragment`(
                                it.phone,it.hasEmail?:false))
                        }
                        is SettingsEffect.ShowConfirmPhoneFragment -> {
                            // This direction starts from the phone editing destination, so it is
                            // expected while the nested controller is there rather than at the
                            // profile data destination.
                            settingsNavController.navigate(`EditingPhoneFragmentDirections$ActionEditingPhoneFragmentToConfirmPhoneCodeFragment`(
                                it.phoneToConfirm))
                        }
                        else -> {}
                    }
                }
            }

        }
    }

}
