/*
 * Shared base for the authentication screens: it builds one auth layout and reacts to the view
 * model's two event streams. initView fills the layout from the subclass's AuthType and routes
 * taps and editor actions to the abstract submitForm and navigateAfterAuth. onViewLifecycleReady
 * hands authState and error to emitEvents with the view lifecycle owner, then sets field errors,
 * button progress and toasts for each event. Subclasses supply the auth type, form submission and
 * the navigation after auth.
 */
package tv.sputnik24.android.ui.screen.auth

import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import authstate.AuthError
import authstate.AuthState

import com.varni.vastushastraintelugu.R

import viewmodel.defaultViewModelFactory

import keyboard.hideKeyboard

import listener.EditorActionHandler

import toast.ToastHelper

import tv.sputnik24.android.base.BaseFragment
import tv.sputnik24.android.databinding.FragmentAuthBinding
import tv.sputnik24.android.ui.model.AuthType
import tv.sputnik24.android.util.binding.viewBinding
import tv.sputnik24.android.util.extension.emitEvents
import tv.sputnik24.android.util.extension.onClick

abstract class AuthBaseFragment : BaseFragment() {

    final override val binding: FragmentAuthBinding by viewBinding<FragmentAuthBinding>()

    val viewModel: AuthViewModel by viewModels()

    final override fun onViewLifecycleReady(viewLifecycleOwner: LifecycleOwner) {
        with(viewModel) {

            emitEvents(
                eventStateFlow = authState,
                viewLifecycleOwner,
            ) { event ->

                when (event) {
                    AuthState.Success -> {
                        // Success passes navigateToMain = true, while the skip link passes false.
                        // Both check the back stack at the moment of the event.
                        navigateAfterAuth(navigateToMain = true, mainInBackStack = isMainFragmentInBackStack())
                    }

                    is AuthState.PasswordError -> {
                        // A null message falls back to the localized default. The email error is
                        // cleared so only the password field shows an error. Progress is stopped
                        // so the button can be used again.
                        val passwordError = event.message ?: getString(R.string.auth_text_error_password)
                        with(binding) {
                            passwordContainer.setErrorMsg(passwordError)
                            passwordContainer.setError(true, true)
                            buttonAuth.setProgressVisibility(false)
                            emailContainer.setError(false, true)
                        }
                    }

                    is AuthState.EmailError -> {
                        // Mirrors the password case: only the email field is marked, and the
                        // password error is cleared.
                        val emailError = event.message ?: getString(R.string.auth_text_error_email)
                        with(binding) {
                            emailContainer.setErrorMsg(emailError)
                            emailContainer.setError(true, true)
                            buttonAuth.setProgressVisibility(false)
                            passwordContainer.setError(false, true)
                        }
                    }
                    // Idle leaves the form exactly as it is.
                    AuthState.Idle -> { }

                    AuthState.Loading -> {
                        with(binding) {
                            // Errors from an earlier attempt are cleared before progress is shown.
                            emailContainer.setError(false, true)
                            passwordContainer.setError(false, true)
                            buttonAuth.setProgressVisibility(true)
                        }
                    }

                    AuthState.Finished -> {
                        hideKeyboard(this@AuthBaseFragment)
                        binding.buttonAuth.setProgressVisibility(false)
                    }

                    // Failed only stops the progress, so any field error already shown stays
                    // visible.
                    AuthState.Failed -> {
                        binding.buttonAuth.setProgressVisibility(false)
                    }
                }
            }

            emitEvents(
                eventStateFlow = error,
                viewLifecycleOwner,
            ) {
                // Connection and authorization problems come on their own stream and show a toast
                // rather than a field error. Unauthorized uses a long platform Toast.
                when (it) {
                    AuthError.NoConnection -> ToastHelper.show(this@AuthBaseFragment, R.string.fail_no_connection)
                    AuthError.Unauthorized -> Toast.makeText(context, R.string.auth_unauthorized, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    fun isMainFragmentInBackStack(): Boolean {
        val navController = findNavController()
        // Scans the whole back stack, not just its top. The result is true if any entry's
        // destination is mainFragment.
        return navController.currentBackStack.value
            .find { it.destination.id == R.id.mainFragment } != null
    }

    abstract fun submitForm()

    abstract fun navigateAfterAuth(navigateToMain: Boolean, mainInBackStack: Boolean)

    abstract fun getAuthType(): AuthType

    override fun createBinding(): FragmentAuthBinding = initView()

    /**
     * Open so subclasses can extend the setup. Titles, button texts and the visibility of each
     * container all come from the AuthType, so one layout serves every auth mode.
     */
    open fun initView(): FragmentAuthBinding = binding.apply {
        val authType = getAuthType()

        titleTextView.text = authType.titleText
        buttonAuth.buttonText = authType.buttonText
        passwordContainer.visibility = authType.passwordVisibility
        urlContainer.visibility = authType.urlVisibility
        loginContainer.visibility = authType.loginVisibility
        buttonRegister.text = authType.registerText
        buttonRegister.visibility = authType.registerVisibility
        tvAuthSkip.text = authType.skipText

        // Tapping outside the fields hides the keyboard and drops the focus
        linearRoot.onClick {
            hideKeyboard(this@AuthBaseFragment)
            emailContainer.editText?.clearFocus()
            passwordContainer.editText?.clearFocus()
        }

        tvAuthSkip.onClick {
            navigateAfterAuth(navigateToMain = false, mainInBackStack = isMainFragmentInBackStack())
        }

        // Both fields route their keyboard action through EditorActionHandler to the same
        // submitForm.
        emailContainer.editText?.setOnEditorActionListener(EditorActionHandler { submitForm() })
        passwordContainer.editText?.setOnEditorActionListener(EditorActionHandler { submitForm() })
    }

    /**
     * The by viewModels() delegate uses this factory, so every auth screen builds its
     * AuthViewModel through defaultViewModelFactory. Making it final prevents subclasses from
     * changing that.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        defaultViewModelFactory(this)
}
