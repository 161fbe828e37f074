/*
 * Shows a two-entry gender drop-down and a save button, and hands the drop-down's key and focus
 * callbacks to a GenderFragmentListener bound to this fragment. Focus returns to the drop-down on
 * every resume and whenever the settings view model emits an EditText focus event. Profile data
 * effects from the same view model either navigate back or show a long toast, and any other effect
 * is ignored.
 */
package tv.sputnik24.ui.fragment

import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.ui.fragment.interfaces.`SettingsDestinations$EditText`
import tv.sputnik24.ui.viewmodel.effect.*

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import com.varni.vastushastraintelugu.R
import tv.sputnik24.databinding.FragmentGenderBinding
import tv.sputnik24.ui.model.DropDownItemUI
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.viewmodel.effect.ProfileDataEffect
import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations

class GenderFragment() : BaseFragment() {
    override val binding by viewBinding(FragmentGenderBinding::bind)

    /**
     * Read lazily from the fragment arguments, and requireArguments throws if the fragment was
     * created without any.
     */
    private val args by lazy { GenderFragmentArgs.fromBundle(requireArguments()) }

    override fun initViews() {
        binding {
            btnGender.dropDownListListener = GenderFragmentListener(this@GenderFragment)
            // Male gets id 1 and female id 2, and the currentGender flag goes to male as is and
            // inverted to female, so exactly one of the two entries is marked.
            btnGender.setList(listOf(DropDownItemUI(getString(R.string.gender_male), 1, args.currentGender),
                DropDownItemUI(getString(R.string.gender_female), 2, !args.currentGender)))
            // The save, as the shared R8 click lambda id 14 does it: id 1 is male.
            btnSetNewGender.setOnClickListener { settings2ViewModel.saveGender(btnGender.getCurrentElementId() == 1) }
        }
    }

    override fun onResume() {
        super.onResume()
        mainActivity.changeSputnikLogoPosition(3)
        d("needFocus")
        // Running NeedFocusAction against the binding puts focus on the gender drop-down.
        binding(NeedFocusAction)
    }

    override fun onStart() {
        super.onStart()
        mainActivity.drawerViewModel.setDrawerVisibility(true)
    }

    override fun setObservers(viewLifecycleOwner: LifecycleOwner) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collection is tied to the view lifecycle, so it stops when the view is
            // destroyed, and collectLatest drops unfinished handling of an older event.
            settings2ViewModel.settingsFocusEvent.collectLatest {
                if (it is `SettingsDestinations$EditText`) {
                    d("needFocus")
                    binding(NeedFocusAction)
                }
            }
        }
        settings2ViewModel.apply {
            viewLifecycleOwner.lifecycleScope.launch {
                profileDataEffect.collectLatest { effect ->
                    d("handleEffect: $effect")
                    when (effect) {
                        // Matched by equality against the singleton, while ShowToast is matched by
                        // type because it carries a message.
                        `ProfileDataEffect$NavigateBack`.INSTANCE -> settings2ViewModel.navigateBack()
                        is `ProfileDataEffect$ShowToast` -> showToastLong(effect.message)
                        else -> {}
                    }
                }
            }
        }
    }
}
