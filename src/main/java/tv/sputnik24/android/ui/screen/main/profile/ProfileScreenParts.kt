package tv.sputnik24.android.ui.screen.main.profile

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import tv.sputnik24.android.databinding.FragmentProfileBinding

/** Before the rebuilt profile is drawn, scrolls it back to where the user left it. */
internal class ProfileScrollListener(
    private val scrollView: NestedScrollView,
    private val binding: FragmentProfileBinding,
    private val fragment: ProfileFragment,
) : Runnable {
    override fun run() {
        if (binding.root.isAttachedToWindow) scrollView.scrollTo(0, fragment.scrollPosition)
    }
}

/** The payment form's answer goes to the subscription view model. */
internal class ProfileResultCallback(private val fragment: ProfileFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) = fragment.subscribeViewModel.handleActivityResult(result)
}
