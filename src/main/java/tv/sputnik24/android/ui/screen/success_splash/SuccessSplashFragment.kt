/*
 * Fragment that shows the message from its navigation arguments inside a motion layout and, on
 * first launch, waits 500 ms before moving that layout to state2. The root gets a
 * SuccessSplashMotionListener that holds this fragment.
 */
package tv.sputnik24.android.ui.screen.success_splash

import androidx.viewbinding.ViewBinding
import com.varni.vastushastraintelugu.R
import navigation.SuccessSplashFragmentArgs
import tv.sputnik24.android.base.BaseFragment
import tv.sputnik24.android.databinding.DialogSuccessApplySettingsBinding
import tv.sputnik24.android.util.binding.viewBinding
import utils.ExceptionUtils

class SuccessSplashFragment : BaseFragment() {
    override val binding: DialogSuccessApplySettingsBinding by viewBinding()

    /**
     * Read on first use; requireArguments throws if the fragment was created without arguments.
     */
    private val args: SuccessSplashFragmentArgs by lazy {
        SuccessSplashFragmentArgs.fromBundle(requireArguments())
    }


    override fun createBinding(): ViewBinding =
        binding.apply {
            messageText.text = args.message
            root.setTransitionListener(SuccessSplashMotionListener(this@SuccessSplashFragment))
        }

    override fun onFirstLaunch() {
        ExceptionUtils.invokeOnDelay(500L) {
            binding.motionLayout.transitionToState(R.id.state2)
        }
    }

}
