/*
 * Drives the login screen. Its auth button sends the typed email, password and remember-me flag to
 * the view model, while two other controls navigate to password reset or registration. After
 * authentication, navigateAfterAuth picks one of three destinations.
 */
package tv.sputnik24.android.ui.screen.auth

import androidx.navigation.ActionOnlyNavDirections
import com.varni.vastushastraintelugu.R
import contract.AuthEvent
import tv.sputnik24.android.databinding.FragmentAuthBinding
import tv.sputnik24.android.ui.model.AuthType
import tv.sputnik24.android.util.extension.navigateTo
import tv.sputnik24.android.util.extension.onClick
import keyboard.hideKeyboard

class LoginFragment : AuthBaseFragment() {

    override fun getAuthType(): AuthType = AuthType.Login

    override fun submitForm() {
        val b = binding
        viewModel.onEvent(
            AuthEvent.CategoryItemListener(
                email = b.emailContainer.getString(),
                password = b.passwordContainer.getString(),
                rememberMe = b.cbRememberMe.isChecked,
            )
        )
        hideKeyboard(this)
    }

    override fun initView(): FragmentAuthBinding = binding.apply {
        // The base setup runs first, before these click handlers are attached.
        super.initView()
        buttonAuth.onClick { submitForm() }
        tvRememberPassword.onClick { navigateTo { ActionOnlyNavDirections(R.id.action_loginFragment_to_resetPasswordFragment) } }
        buttonRegister.onClick { navigateTo { ActionOnlyNavDirections(R.id.action_loginFragment_to_registrationFragment) } }
    }

    override fun navigateAfterAuth(selfPopup: Boolean, popBack: Boolean) {
        navigateTo {
            // popBack is checked before selfPopup, so it wins when both are true. For example,
            // popBack=true and selfPopup=true pops the login fragment instead of opening the main
            // screen.
            when {
                popBack -> ActionOnlyNavDirections(R.id.action_loginFragment_pop)
                selfPopup -> ActionOnlyNavDirections(R.id.action_loginFragment_to_mainFragmentPopupSelf)
                else -> ActionOnlyNavDirections(R.id.action_loginFragment_to_mainFragmentPopupMain)
            }
        }
    }
}
