/*
 * A password-change screen that sends the old, new and repeated password to a view model as one
 * event and shows the states that come back. Tapping the last field's keyboard action or the
 * change button both go through submitPassword, which reads the three fields and passes a
 * SavePassword event to the view model. onViewLifecycleReady observes the view model state for the
 * view's lifetime. Each state sets the button's progress indicator and then navigates on success
 * or shows a toast.
 */
package tv.sputnik24.android.ui.screen.main.profile.profile_password

import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.varni.vastushastraintelugu.R
import edittext.clearError
import keyboard.hideKeyboard
import listener.EditorActionHandler
import passwordform.ProfilePasswordEvent
import passwordform.ProfilePasswordState
import toast.ToastHelper
import tv.sputnik24.android.base.BaseProfileNestedFragment
import tv.sputnik24.android.databinding.FragmentChangePasswordBinding
import tv.sputnik24.android.util.binding.viewBinding
import tv.sputnik24.android.util.extension.observe
import tv.sputnik24.android.util.extension.onClick
import viewmodel.defaultViewModelFactory

class EditPasswordFragment : BaseProfileNestedFragment() {
    override val binding: FragmentChangePasswordBinding by viewBinding()
    /**
     * viewModels() builds this through the defaultViewModelProviderFactory override below, so the
     * view model comes from defaultViewModelFactory.
     */
    private val viewModel: ProfilePasswordViewModel by viewModels()

    override fun createBinding(): ViewBinding {
        val binding = this.binding
        // Tapping outside the fields hides the keyboard and resets the field errors
        binding.root.onClick {
            hideKeyboard()
            binding.oldPasswordInput.editText?.clearError()
            binding.newPasswordInput.editText?.clearError()
            binding.repeatNewPasswordInput.editText?.clearError()
        }
        // The keyboard action of the last field submits the form
        binding.repeatNewPasswordInput.editText?.setOnEditorActionListener(EditorActionHandler {
            // Shares submitPassword with the button, so both ways of submitting send the same
            // event.
            submitPassword()
        })
        binding.bChangePassword.onClick {
            submitPassword()
        }
        return binding
    }

    override fun onViewLifecycleReady(viewLifecycleOwner: LifecycleOwner) {
        // Only Loading turns progress on and every other branch turns it off, so the spinner shows
        // only while a save is running.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val binding = this.binding
            when (state) {
                ProfilePasswordState.Initial -> binding.bChangePassword.setProgressVisibility(false)
                ProfilePasswordState.Loading -> binding.bChangePassword.setProgressVisibility(true)
                is ProfilePasswordState.Success -> {
                    binding.bChangePassword.setProgressVisibility(false)
                    // Progress is cleared before leaving, and the message from the success state
                    // is handed to the success screen.
                    goToSuccessFragment(state.message)
                }
                ProfilePasswordState.NoConnection -> {
                    binding.bChangePassword.setProgressVisibility(false)
                    ToastHelper.show(this@EditPasswordFragment, R.string.fail_no_connection)
                }
                is ProfilePasswordState.Error -> {
                    binding.bChangePassword.setProgressVisibility(false)
                    showToast(state.message)
                }
                ProfilePasswordState.PasswordsMismatch -> {
                    binding.bChangePassword.setProgressVisibility(false)
                    ToastHelper.show(this@EditPasswordFragment, R.string.fail_confirm_passwords)
                }
            }
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = defaultViewModelFactory(this)

    private fun submitPassword() {
        val binding = this.binding
        hideKeyboard()
        // The fragment does no checking of its own: the raw field strings go as they are, and a
        // mismatch comes back as the PasswordsMismatch state.
        val input = ProfilePasswordEvent.SavePassword(
            oldPassword = binding.oldPasswordInput.getString(),
            newPassword = binding.newPasswordInput.getString(),
            repeatNewPassword = binding.repeatNewPasswordInput.getString()
        )
        viewModel.handleEvent(input)
    }
}
