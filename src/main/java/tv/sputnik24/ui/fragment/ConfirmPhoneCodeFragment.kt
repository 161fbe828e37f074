/*
 * Runs the phone-number confirmation screen, where an on-screen keyboard feeds code symbols one at
 * a time into Settings2ViewModel, which holds the code typed so far. The fragment redraws a
 * description line from that code and the new phone number read from its navigation arguments.
 * Confirm and cancel buttons hand off to ConfirmPhoneCodeClickListener. Three coroutines started
 * in setObservers handle focus events, code changes and profile effects, and the two navigation
 * effects clear the stored code.
 */
package tv.sputnik24.ui.fragment

import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.ui.fragment.interfaces.`SettingsDestinations$EditText`
import tv.sputnik24.ui.viewmodel.effect.*

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import tv.sputnik24.R
import tv.sputnik24.databinding.FragmentPhoneConfirmBinding
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.interfaces.IKeyboardListener
import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations
import tv.sputnik24.ui.view.keyboard.Key2
import tv.sputnik24.ui.viewmodel.Settings2ViewModel
import tv.sputnik24.ui.viewmodel.effect.ProfileDataEffect

class ConfirmPhoneCodeFragment : BaseFragment(), IKeyboardListener {

    override val binding by viewBinding(FragmentPhoneConfirmBinding::bind)

    /**
     * Parsed on first use, so it must not be read before arguments are attached; requireArguments
     * throws if the fragment has none.
     */
    val args by lazy { ConfirmPhoneCodeFragmentArgs.fromBundle(requireArguments()) }

    override fun initViews() {
        with(binding) {
            invoke {
                // Confirm confirms (id 1); cancel goes back to the settings (id 0).
                btnConfirmPhone.setOnClickListener(
                    ConfirmPhoneCodeClickListener(
                        this@ConfirmPhoneCodeFragment, 1
                    )
                )

                btnCancel.setOnClickListener(
                    ConfirmPhoneCodeClickListener(
                        this@ConfirmPhoneCodeFragment, 0
                    )
                )

                // Routes key presses, back, leftward moves and focus changes from the keyboard
                // view into the IKeyboardListener methods below.
                keyboard.keyboardListener = this@ConfirmPhoneCodeFragment
            }
        }
    }

    override fun onStart() {
        super.onStart()
        mainActivity.drawerViewModel.setDrawerVisibility(true)
    }

    override fun setObservers(owner: LifecycleOwner) {

        owner.lifecycleScope.launch {
            // Focus is pulled to the keyboard only for the EditText destination; other focus
            // events are ignored.
            settings2ViewModel.settingsFocusEvent.collectLatest {
                if (it is `SettingsDestinations$EditText`) {
                    requireFocus()
                }
            }
        }

        owner.lifecycleScope.launch {
            settings2ViewModel.confirmationCode.collectLatest {
                binding.invoke {
                    // The phone is shown with a leading "+", and a null code renders as an empty
                    // string, so newPhone "79001234567" with code "12" formats as "+79001234567"
                    // and "12".
                    tvNewPhone.text = getString(R.string.confirm_phone_description, "+${args.newPhone}", it ?: "")
                    tvNewPhone.visibility = View.VISIBLE
                }
            }
        }

        owner.lifecycleScope.launch {
            settings2ViewModel.profileDataEffect.collectLatest {
                when (it) {
                    is `ProfileDataEffect$ShowToast` -> {
                        showToastLong(it.message)
                    }

                    is `ProfileDataEffect$ShowSettingProfileFocrced` -> {
                        mainActivity.showSettings(true)
                        // The code is cleared after leaving so the view model no longer holds the
                        // entered symbols.
                        settings2ViewModel.clearConfirmationCode()
                    }

                    is `ProfileDataEffect$NavigateBack` -> {
                        settings2ViewModel.navigateBack()
                        settings2ViewModel.clearConfirmationCode()
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mainActivity.changeSputnikLogoPosition(3)
        requireFocus()
    }

    override fun onKeySelected(key: Key2) {
        binding.invoke {
            // Only the first character of the key's symbol is sent; a null or empty symbol sends
            // null.
            settings2ViewModel.setConfirmationCodeSymbol(key.symbol?.firstOrNull())
        }
    }

    override fun onKeyboardBackPressed() {
        d("onKeyboardBackPressed")
        settings2ViewModel.navigateBack()
    }

    override fun goingLeftFromKeyboard() {
        // Stores Content(null) as the last focused content before the drawer expands.
        settings2ViewModel.lastFocusedTypeOfContent = (Settings2ViewModel.TypeOfSettingsContent.Content(
            null
        )
        )
        mainActivity.drawerViewModel.expand()
    }

    override fun keyboardHasFocus(hasFocus: Boolean) {
        binding.invoke {
            // The keyboard's selected state tracks its focus so it can be drawn as active.
            keyboard.isSelected = hasFocus
        }
    }

    // Moves focus back into the code entry screen
    private fun requireFocus() {
        d("needFocus")

        binding.invoke {
            keyboard.requestFocus()
        }
    }
}
