package tv.sputnik24.android.ui.screen.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import authevent.AuthEvent
import com.varni.vastushastraintelugu.R
import keyboard.KeyboardHelper
import tv.sputnik24.android.databinding.FragmentAuthBinding
import tv.sputnik24.android.ui.model.AuthType
import tv.sputnik24.android.util.extension.launchInFragment
import tv.sputnik24.android.util.extension.navigateInFragment
import tv.sputnik24.android.util.extension.onClick

/**
 * Registration screen; its back navigation is "up", which leads to the login screen.
 */
class RegistrationFragment : AuthBaseFragment() {
    override val authType = AuthType.Registration

    override fun initView(): FragmentAuthBinding =
        binding.apply {
            super.initView()
            bAuthAction.onClick { submitForm() } // Register button
            bAuthNavigation.onClick { launchInFragment { findNavController().navigateUp() } } // Switch to login
        }

    override fun submitForm() {
        with(binding) {
            viewModel.onEvent(
                AuthEvent.Registration(
                    email = etAuthEmail.getString(),
                    password = etAuthPassword.getString(),
                    acceptTerms = cbAuthTerms.isChecked,
                ),
            )
        }
        // Hidden after every submit, whatever the outcome of the event.
        KeyboardHelper.hideKeyboard(this)
    }

    override fun skipAuth(
        setNoActivity: Boolean,
        isLogin: Boolean,
    ) {
        val action =
            when {
                isLogin -> R.id.action_registrationFragment_popLogin
                setNoActivity -> R.id.action_registrationFragment_to_mainFragmentPopupSelf
                else -> R.id.action_registrationFragment_to_mainFragmentPopupMain
            }
        // The action id alone is passed, with no arguments, for every branch.
        navigateInFragment {
            ActionOnlyNavDirections(action)
        }
    }
}
