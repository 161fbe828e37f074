package tv.sputnik24.ui.fragment

import androidx.fragment.app.FragmentViewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import tv.sputnik24.databinding.FragmentGenderBinding
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.viewmodel.effect.ProfileDataEffect
import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations

class GenderFragment() : BaseFragment() {
    override val binding by viewBinding { FragmentGenderBinding.bind(it) }

    private val args by lazy { GenderFragmentArgs.fromBundle(requireArguments()) }

    override fun initViews() {
        binding {
            btnGender.setListener(GenderFragmentListener(this@GenderFragment))
        }
    }

    /**
     * Focus is requested again on every resume, so coming back to this screen always puts focus on
     * the gender list.
     */
    override fun onResume() {
        super.onResume()
        mainActivity.changeSputnikLogoPosition(3)
        d("needFocus")
        binding(NeedFocusAction)
    }

    override fun onStart() {
        super.onStart()
        mainActivity.drawerViewModel.setDrawerVisibility(true)
    }

    /**
     * Both collectors run in the view lifecycle's scope, so they are cancelled when the view is
     * destroyed.
     */
    override fun setObservers(viewLifecycleOwner: FragmentViewLifecycleOwner) {
        viewLifecycleOwner.lifecycleScope.launch {
            settings2ViewModel.settingsFocusEvent.collectLatest {
                // Only the EditText destination moves focus here; other settings focus events are
                // ignored.
                if (it is SettingsDestinations.EditText) {
                    d("needFocus")
                    binding(NeedFocusAction)
                }
            }
        }
        settings2ViewModel.apply {
            viewLifecycleOwner.lifecycleScope.launch {
                profileDataEffect.collectLatest { effect ->
                    d("handleEffect: $effect")
                    // Effects other than NavigateBack and ShowToast are ignored on this screen.
                    when (effect) {
                        ProfileDataEffect.NavigateBack -> settings2ViewModel.navigateBack()
                        is ProfileDataEffect.ShowToast -> showToastLong(effect.message)
                        else -> {}
                    }
                }
            }
        }
    }
}
