/*
 * Drives the child-password screen: an on-screen keyboard edits a custom text field, and buttons
 * save, delete or cancel through the shared settings view model. initViews wires the buttons to
 * the click and key listeners, and keyboard callbacks edit the text or leave the screen. Focus
 * returns to the keyboard on resume and whenever the view model emits an EditText focus event.
 */
package tv.sputnik24.ui.fragment

import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.ui.fragment.interfaces.`SettingsDestinations$EditText`

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.core.view.isVisible
import tv.sputnik24.databinding.FragmentChildPasswordManagementBinding
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.interfaces.IKeyboardListener
import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations
import tv.sputnik24.ui.view.keyboard.Key2
import tv.sputnik24.ui.viewmodel.Settings2ViewModel.TypeOfSettingsContent.Content

class ChildPasswordManagementFragment : BaseFragment(), IKeyboardListener {

    override val binding by viewBinding(FragmentChildPasswordManagementBinding::bind)

    /**
     * Arguments are parsed on first access; requireArguments throws if the fragment has no bundle.
     */
    private val args by lazy { ChildPasswordManagementFragmentArgs.fromBundle(requireArguments()) }

    override fun goingLeftFromKeyboard() {
        settings2ViewModel.lastFocusedTypeOfContent = (Content(null))
        mainActivity.drawerViewModel.expand()
    }

    override fun initViews() {
        binding {
            val fragment = this@ChildPasswordManagementFragment
            keyboard.keyboardListener = fragment
            // Delete is offered only when the arguments report an existing password.
            btnDeletePassword.isVisible = args.alreadyHasPassword
            // The save, as the shared R8 click lambda id 9 does it.
            btnSetChildPassword.setOnClickListener { settings2ViewModel.setChildPassword(customEditText.getText()) }
            // Variant 0 cancels by navigating back; variant 1 deletes by saving an empty password.
            btnCancel.setOnClickListener(ChildPasswordClickListener(fragment, 0))
            btnDeletePassword.setOnClickListener(ChildPasswordClickListener(fragment, 1))
            // These key listeners let the D-pad move focus between set and delete.
            btnSetChildPassword.setOnKeyListener(ChildPasswordKeyListener(this, fragment, 0))
            btnDeletePassword.setOnKeyListener(ChildPasswordKeyListener(this, fragment, 1))
        }
    }

    override fun keyboardHasFocus(hasFocus: Boolean) {
        d(this, "keyboardHasFocus=$hasFocus")
        binding { llEditing.isSelected = hasFocus }
    }

    override fun onKeySelected(key: Key2) {
        // A key with a symbol appends it; a null symbol works as backspace, so "123" becomes "12",
        // and empty text stays empty.
        binding { customEditText.setText(key.symbol?.let { customEditText.getText() + it } ?: customEditText.getText().dropLast(1)) }
    }

    override fun onKeyboardBackPressed() {
        d(this, "onKeyboardBackPressed")
        settings2ViewModel.navigateBack()
    }

    override fun onResume() {
        super.onResume()
        mainActivity.changeSputnikLogoPosition(3)
        d(this, "needFocus")
        binding { keyboard.requestFocus() }
    }

    override fun onStart() {
        super.onStart()
        mainActivity.drawerViewModel.setDrawerVisibility(true)
    }

    override fun setObservers(viewLifecycleOwner: LifecycleOwner) {
        // The collector lives in the view's lifecycle scope, and collectLatest drops an unfinished
        // handler when a newer event arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            settings2ViewModel.settingsFocusEvent.collectLatest {
                if (it is `SettingsDestinations$EditText`) {
                    d(this@ChildPasswordManagementFragment, "needFocus")
                    binding { keyboard.requestFocus() }
                }
            }
        }
    }
}
