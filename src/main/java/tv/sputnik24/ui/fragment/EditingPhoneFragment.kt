/*
 * Lets the user edit a phone number with a remote-driven on-screen keyboard and passes the result
 * to the shared settings view model. Keyboard presses append or delete characters, save sends only
 * the digits, and cancel, back and delete go through two listener classes chosen by an id. Two
 * view-lifecycle coroutines move focus to the keyboard and show toasts.
 */
package tv.sputnik24.ui.fragment

import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.ui.fragment.interfaces.`SettingsDestinations$EditText`
import tv.sputnik24.ui.viewmodel.effect.*

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import tv.sputnik24.core.util.logger.d

import tv.sputnik24.databinding.FragmentPhoneEditBinding
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.interfaces.IKeyboardListener
import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations
import tv.sputnik24.ui.view.keyboard.Key2
import tv.sputnik24.ui.viewmodel.Settings2ViewModel
import tv.sputnik24.ui.viewmodel.effect.ProfileDataEffect

class EditingPhoneFragment : BaseFragment(), IKeyboardListener {
    override val binding by viewBinding(FragmentPhoneEditBinding::bind)

    /**
     * Built on first access, in initViews; a null currentPhone leaves the field empty below.
     */
    private val args: EditingPhoneFragmentArgs by lazy {
        EditingPhoneFragmentArgs.fromBundle(
            requireArguments()
        )
    }

    override fun goingLeftFromKeyboard() {
        settings2ViewModel.lastFocusedTypeOfContent = (
            Settings2ViewModel.TypeOfSettingsContent.Content(
                null
            )
        )
        mainActivity.drawerViewModel.expand()
    }

    override fun initViews() = binding {
        // Id 0 selects the cancel branch of both listener classes: a click navigates back, and
        // DPAD up or left moves focus to the save button.
        btnCancel.setOnClickListener(EditingPhoneFragmentInitViewsClickListener(this@EditingPhoneFragment, 0))
        btnCancel.setOnKeyListener(EditingPhoneFragmentInitViewsKeyListener(this, this@EditingPhoneFragment, 0))

        keyboard.keyboardListener = this@EditingPhoneFragment

        customEditText.requestFocus()

        customEditText.setText(args.currentPhone ?: "")

        // The save, as the shared R8 click lambda id 12 does it (digits only); the confirm-delete dialog is the delete button's.
        btnSetNewPhone.setOnClickListener { settings2ViewModel.savePhone(customEditText.getText().filter { it.isDigit() }) }
        // Id 1 is the delete branch for clicks but the save button's branch for keys, since each
        // class switches on its own id.
        btnDeletePhoneNumber.setOnClickListener(EditingPhoneFragmentInitViewsClickListener(this@EditingPhoneFragment, 1))
        btnSetNewPhone.setOnKeyListener(EditingPhoneFragmentInitViewsKeyListener(this, this@EditingPhoneFragment, 1))
    }

    override fun setObservers(viewLifecycleOwner: LifecycleOwner) {
        viewLifecycleOwner.lifecycleScope.launch {
            settings2ViewModel.settingsFocusEvent
                .collectLatest { destination ->
                    if (destination is `SettingsDestinations$EditText`) {
                        d(this@EditingPhoneFragment, "needFocus")
                        binding { keyboard.requestFocus() }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            settings2ViewModel.profileDataEffect.collectLatest { profileDataEffect ->
                when (profileDataEffect) {
                    is `ProfileDataEffect$ShowToast` -> {
                        showToastLong(profileDataEffect.message)
                    }
                    else -> {
                        // ignore
                    }
                }
            }
        }
    }

    override fun onKeySelected(key: Key2) {
        binding {
            // A key with a symbol appends it, and a null symbol deletes the last character. With
            // "123", symbol "4" gives "1234" and null gives "12"; an empty field stays empty.
            customEditText.setText(key.symbol?.let { customEditText.getText() + it } ?: customEditText.getText().dropLast(1))
        }
    }

    override fun keyboardHasFocus(hasFocus: Boolean) = binding {
        llEditing.isSelected = hasFocus
        d(this@EditingPhoneFragment, "keyboardHasFocus(hasFocus = $hasFocus )")
    }

    override fun onKeyboardBackPressed() {
        d(this, "onKeyboardBackPressed")
        settings2ViewModel.navigateBack()
    }

    override fun onStart() {
        super.onStart()
        mainActivity.drawerViewModel.setDrawerVisibility(true)
    }

    /**
     * Focus returns to the keyboard on every resume, not just on first creation.
     */
    override fun onResume() {
        super.onResume()
        mainActivity.changeSputnikLogoPosition(3)

        d(this, "needFocus")
        binding { keyboard.requestFocus() }
    }

}
