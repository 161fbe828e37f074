/*
 * Lists the account's profiles and lets the user switch between them. onStart asks the main view
 * model for the profiles. setObservers routes its profile events to handleProfileEvent, which
 * shows progress, fills the adapter with a trailing create card and focuses a card, or reports a
 * failure. A successful switch sets the drawer's child mode and goes home.
 */
package tv.sputnik24.ui.fragment

import android.content.SharedPreferences
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.launch
import tv.sputnik24.databinding.FragmentSwitchProfileBinding
import tv.sputnik24.extensions.binding.SafeBindingWrapper
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.ui.adapter.ProfileAdapter
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.interfaces.ISwitchProfileEvents
import tv.sputnik24.ui.model.UserProfile
import tv.sputnik24.ui.view.LearnBubble
import tv.sputnik24.ui.viewmodel.effect.ProfileEvent
import tv.sputnik24.ui.viewmodel.state.`DrawerProfileState$Known`

/** The profiles of the account (drawer's child-mode item): long press switches, click edits a child profile. */
class SwitchProfileFragment : BaseFragment(), ISwitchProfileEvents {

    override val binding: SafeBindingWrapper<FragmentSwitchProfileBinding> by viewBinding(FragmentSwitchProfileBinding::bind)

    /**
     * Created on first use, which needs the fragment to be attached to a context.
     */
    val sPref: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(requireContext()) }

    /** The "hold to switch" hint, until the first long press (PROFILE_SWITCH_LEARNING_SHOWN). */
    @JvmField
    var learnBubble: LearnBubble? = null

    private var profileAdapter: ProfileAdapter? = null

    override fun initViews() {
        binding {
            // The current profile id is passed only while the drawer profile state is Known;
            // otherwise it is null.
            profileAdapter = ProfileAdapter(this@SwitchProfileFragment,
                (mainActivity.mainViewModel.drawerProfileState.value as? `DrawerProfileState$Known`)?.profile?.profileId)
            rvProfiles.adapter = profileAdapter
            @Suppress("DEPRECATION")
            btnExit.setOnClickListener { mainActivity.onBackPressed() }
            // The hint is added only while the flag is unset or false.
            if (!sPref.getBoolean("PROFILE_SWITCH_LEARNING_SHOWN", false)) {
                learnBubble = LearnBubble(requireContext()).apply { setLearningText(getString(R.string.learn_switch_profile)) }
                rootView.addView(learnBubble)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        mainActivity.drawerViewModel.setDrawerVisibility(true)
        // Fetches on every start, so returning to the screen reloads the list.
        mainActivity.mainViewModel.fetchProfiles()
    }

    override fun onResume() {
        super.onResume()
        mainActivity.changeSputnikLogoPosition(1)
    }

    override fun setObservers(viewLifecycleOwner: LifecycleOwner) {
        viewLifecycleOwner.lifecycleScope.launch {
            mainActivity.mainViewModel.profileEvent.collect { handleProfileEvent(it) }
        }
    }

    private fun handleProfileEvent(event: ProfileEvent) {
        when (event) {
            // switching, or fetching the profiles
            ProfileEvent.SwitchingInProgress.INSTANCE, ProfileEvent.SwitchingInProgress.INSTANCE_1 -> binding { pbProfiles.isVisible = true }
            is ProfileEvent.SwitchedSuccessfully -> {
                mainActivity.drawerViewModel.setChildMode(event.isNewProfileChild)
                mainActivity.showHome()
            }
            is ProfileEvent.SwitchingError -> {
                binding { pbProfiles.isVisible = false }
                // The switching state is reset before the failure toast is shown.
                mainActivity.mainViewModel.resetSwitchingProfileState()
                showToast(resources.getString(R.string.fail_profile_switching))
            }
            is ProfileEvent.ProfilesFetchedSuccessfully -> binding {
                pbProfiles.isVisible = false
                // the profiles, then the create card (id -1)
                val profiles = event.profiles.filterIsInstance<UserProfile>()
                // The create card goes last. Once the differ has applied the list, focus goes to
                // the remembered position, capped at the last real profile. For example, with 3
                // profiles and a remembered 5, focus goes to 2; with none, -1 finds no holder, so
                // the list itself takes focus.
                profileAdapter?.differ?.submitList(profiles + UserProfile(-1, "", null, null, false, false, 0)) {
                    setFocusOnVh(settings2ViewModel.lastFocusedProfilePosition.coerceAtMost(profiles.size - 1))
                }
            }
            is ProfileEvent.ProfilesFetchingError -> {
                binding { pbProfiles.isVisible = false }
                // The dialog's button retries the fetch; closing it does nothing more.
                showSmartErrorDialog(event.ex, null, null, { mainActivity.mainViewModel.fetchProfiles() }) {}
            }
        }
    }

    /** Focus on the profile card at [position] once it is laid out. */
    fun setFocusOnVh(position: Int) {
        binding {
            // The lookup runs in a launched coroutine. A position with no holder, including -1,
            // falls back to focusing the list.
            lifecycleScope.launch {
                rvProfiles.findViewHolderForAdapterPosition(position)?.itemView?.requestFocus() ?: rvProfiles.requestFocus()
            }
        }
    }
}
