/*
 * Lets the user view and change the account email, driven by the states that ProfileEmailViewModel
 * emits. The fragment observes the view model's state and, for each state, reconfigures one button
 * and two inputs, binding a new click handler to the button every time. User input goes back only
 * as EmailAction events passed to setEvent. ClearError comes from the read-only screen, and
 * EditEmailRequested comes from submitEmail in the editing screen. Outcomes arrive as further
 * states that either show a toast or pass a message to goToSuccessFragment.
 */
package tv.sputnik24.android.ui.screen.main.profile.profile_email

import focus.clearInputFocus
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import keyboard.hideKeyboard
import com.varni.vastushastraintelugu.R
import listener.EditorActionHandler
import toast.ToastHelper
import tv.sputnik24.android.base.BaseProfileNestedFragment
import tv.sputnik24.android.databinding.FragmentChangeEmailBinding
import tv.sputnik24.android.util.binding.viewBinding
import tv.sputnik24.android.util.extension.observe
import tv.sputnik24.android.util.extension.onClick
import tv.sputnik24.android.util.extension.showKeyboard
import email.EmailAction
import email.EmailState
import viewmodel.defaultViewModelFactory

class EditEmailFragment : BaseProfileNestedFragment() {
    override val binding: FragmentChangeEmailBinding by viewBinding()

    /**
     * Created through the factory overridden at the bottom of the class, since viewModels() asks
     * defaultViewModelProviderFactory for it.
     */
    private val viewModel: ProfileEmailViewModel by viewModels()

    override fun createBinding(): ViewBinding =
        binding.apply {
            // Tapping outside the input hides the keyboard and drops focus from the email field
            root.onClick {
                hideKeyboard()
                emailInput.editText?.clearInputFocus()
            }
        }

    override fun onViewLifecycleReady(viewLifecycleOwner: LifecycleOwner) {
        // Each state replaces the button's label and click handler, so the button always runs the
        // action for the latest state.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == EmailState.Idle) return@observe

            when (state) {
                is EmailState.ProfileLoaded -> {
                    binding.changeEmailButton.text = getString(R.string.edit_email_button_change_email)
                    binding.changeEmailButton.onClick { viewModel.setEvent(EmailAction.ClearError) }
                    binding.emailInput.editText?.apply {
                        // Read-only mode: the field shows the current email but cannot take focus
                        // or taps, and the password input is hidden.
                        isFocusable = false
                        isClickable = false
                        setText(state.email)
                    }
                    binding.passwordInput.isVisible = false
                }

                EmailState.Editing -> {
                    binding.changeEmailButton.text = getString(R.string.global_save)
                    binding.changeEmailButton.onClick { submitEmail() }
                    // The field becomes editable and is emptied, so the new address is typed from
                    // scratch. The keyboard's editor action submits just like the Save button.
                    binding.emailInput.editText?.apply {
                        isFocusable = true
                        isClickable = true
                        isFocusableInTouchMode = true
                        showKeyboard()
                        setOnEditorActionListener(EditorActionHandler { submitEmail() })
                        text?.clear()
                    }
                    binding.passwordInput.isVisible = true
                }

                is EmailState.EmailError -> showToast(state.message)

                // The message comes from resources, not from the state.
                EmailState.ErrorCleared -> ToastHelper.show(
                    this,
                    R.string.fail_no_connection,
                )

                is EmailState.Failed -> {
                    // A fixed fallback text is shown when the error carries no message.
                    showToast(state.error.message ?: "Введенны некорректные данные")
                }

                is EmailState.EmailSaved -> {
                    goToSuccessFragment(state.message)
                }

                EmailState.Idle -> {}
            }
        }
    }

    /**
     * The keyboard is hidden first, then both inputs are read at submit time and sent together in
     * one event.
     */
    private fun submitEmail() {
        hideKeyboard()
        val newEmail = binding.emailInput.getString()
        val password = binding.passwordInput.getString()
        viewModel.setEvent(EmailAction.EditEmailRequested(newEmail, password))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = defaultViewModelFactory(this)
}
