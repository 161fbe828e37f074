/*
 * Password recovery screen on the shared auth form. The submit button sends a recover event
 * carrying only the email. The skip button steps back with navigateUp, and so does a finished
 * recovery when isLogin is false.
 */
package tv.sputnik24.android.ui.screen.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import contract.AuthEvent
import com.varni.vastushastraintelugu.R
import tv.sputnik24.android.databinding.FragmentAuthBinding
import tv.sputnik24.android.ui.model.AuthType
import tv.sputnik24.android.util.extension.navigation
import tv.sputnik24.android.util.extension.onClick

class ResetPasswordFragment : AuthBaseFragment() {
    override fun getAuthType() = AuthType.Recover

    override fun initView(): FragmentAuthBinding =
        binding.apply {
            super.initView()
            buttonAuth.onClick { submitForm() } // Submit/Reset button
            tvAuthSkip.onClick { navigation { findNavController().navigateUp() } } // Skip button
        }

    override fun submitForm() {
        with(binding) {
            // Only the email field is read here; the form's other fields are not sent.
            viewModel.onEvent(
                AuthEvent.Recover(
                    email = emailContainer.getString(),
                ),
            )
        }
    }

    override fun navigateAfterAuth(
        setNoActivity: Boolean,
        isLogin: Boolean,
    ) {
        navigation {
            // Only isLogin decides the route: true follows the pop-login action, false steps back
            // one destination.
            if (isLogin) {
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.action_resetPasswordFragment_popLogin),
                )
            } else {
                findNavController().navigateUp()
            }
        }
    }
}
