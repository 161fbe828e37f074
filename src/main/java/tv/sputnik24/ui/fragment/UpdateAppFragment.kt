/*
 * Shows the prompt to update the app. The update button takes focus at start; it finishes the
 * activity task and opens this app's store listing. Skip returns home and is hidden when the
 * navigation argument marks the update as important. Both buttons get UpdateAppKeyListener, so
 * Back opens the exit confirmation instead of leaving the screen.
 */
package tv.sputnik24.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import tv.sputnik24.databinding.FragmentUpdateAppBinding
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.ui.fragment.base.BaseFragment

class UpdateAppFragment : BaseFragment() {
    override val binding by viewBinding(FragmentUpdateAppBinding::bind)
    /**
     * Navigation arguments for this destination, read lazily when initViews sets the skip button's
     * visibility.
     */
    private val navArgs by navArgs<UpdateAppFragmentArgs>()
    override fun initViews() {
        binding {
            btnUpdate.requestFocus()
            btnUpdate.setOnClickListener {
                mainActivity.finishAffinity()
                // The market: scheme is tried first, with the https store page as the fallback
                // when nothing can handle it.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=${mainActivity.packageName}")
                        )
                    )
                } catch (ignore: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${mainActivity.packageName}")
                        )
                    )
                }
            }
            btnUpdate.setOnKeyListener(UpdateAppKeyListener(this@UpdateAppFragment, 0))
            btnSkip.setOnKeyListener(UpdateAppKeyListener(this@UpdateAppFragment, 1))
            btnSkip.setOnClickListener(UpdateAppClickListener(this@UpdateAppFragment, 0))
            // A required update can't be skipped
            btnSkip.isVisible = !navArgs.isUpdateImportant
        }
    }
}
