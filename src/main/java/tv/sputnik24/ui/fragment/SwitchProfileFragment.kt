package tv.sputnik24.ui.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tv.sputnik24.databinding.FragmentSwitchProfileBinding
import tv.sputnik24.extensions.binding.SafeBindingWrapper
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.interfaces.ISwitchProfileEvents

/** The profiles of the account (drawer's child-mode item): long press switches, click edits a child profile. */
class SwitchProfileFragment : BaseFragment(), ISwitchProfileEvents {

    override val binding: SafeBindingWrapper<FragmentSwitchProfileBinding> by viewBinding(FragmentSwitchProfileBinding::bind)

    override fun onStart() {
        super.onStart()
        mainActivity.drawerViewModel.setDrawerVisibility(true)
        mainActivity.mainViewModel.fetchProfiles()
    }

    override fun onResume() {
        super.onResume()
        mainActivity.changeSputnikLogoPosition(1)
    }

    /** Focus on the profile card at [position] once it is laid out. */
    fun setFocusOnVh(position: Int) {
        binding {
            lifecycleScope.launch {
                rvProfiles.findViewHolderForAdapterPosition(position)?.itemView?.requestFocus() ?: rvProfiles.requestFocus()
            }
        }
    }
}
