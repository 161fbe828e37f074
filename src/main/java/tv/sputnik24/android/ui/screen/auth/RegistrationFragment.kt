/*
 * Registration screen built on the shared auth form. initView attaches the click handlers.
 * submitForm packs the email, the password and the terms checkbox into a registration event for
 * the view model. navigateAfterAuth turns its two flags into a single navigation action.
 */
package tv.sputnik24.android.ui.screen.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import contract.AuthEvent
import com.varni.vastushastraintelugu.R
import keyboard.hideKeyboard
import tv.sputnik24.android.databinding.FragmentAuthBinding
import tv.sputnik24.android.ui.model.AuthType
import tv.sputnik24.android.util.extension.navigateTo
import tv.sputnik24.android.util.extension.navigation
import tv.sputnik24.android.util.extension.onClick

class RegistrationFragment : AuthBaseFragment() {
    override fun getAuthType() = AuthType.Registration

    override fun initView(): FragmentAuthBinding =
        binding.apply {
            // Runs the base setup on this same binding first, so the handlers below are attached
            // after it.
            super.initView()
            buttonAuth.onClick { submitForm() } // Register button
            // Goes back with navigateUp rather than opening a new destination.
            buttonRegister.onClick { navigation { findNavController().navigateUp() } } // Switch to login
        }

    override fun submitForm() {
        with(binding) {
            viewModel.onEvent(
                AuthEvent.Registration(
                    email = emailContainer.getString(),
                    password = passwordContainer.getString(),
                    acceptTerms = cbAuthTerms.isChecked,
                ),
            )
        }
        hideKeyboard(this)
    }

    override fun navigateAfterAuth(
        setNoActivity: Boolean,
        isLogin: Boolean,
    ) {
        val action =
            when {
                // isLogin is checked first and wins over setNoActivity: (true, true) pops to
                // login, (false, true) goes to main popping itself, (false, false) goes to main
                // popping main.
                isLogin -> R.id.action_registrationFragment_popLogin
                setNoActivity -> R.id.action_registrationFragment_to_mainFragmentPopupSelf
                else -> R.id.action_registrationFragment_to_mainFragmentPopupMain
            }
        navigateTo {
            ActionOnlyNavDirections(action)
        }
    }
}
