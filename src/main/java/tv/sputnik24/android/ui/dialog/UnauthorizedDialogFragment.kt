/*
 * Shows a dialog whose description text comes from the navigation argument named title, with a
 * button that asks the hosting MainActivity to open its auth screen. createBinding wires both up
 * and returns the binding.
 */
package tv.sputnik24.android.ui.dialog

import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import dialogbinding.DialogViewBindingDelegate
import navargs.UnauthorizedDialogFragmentArgs
import tv.sputnik24.android.base.BaseDialogFragment
import tv.sputnik24.android.databinding.DialogFragmentUnauthorizedFavoriteBinding
import tv.sputnik24.android.ui.screen.MainActivity
import tv.sputnik24.android.util.extension.setOnceClickListener

class UnauthorizedDialogFragment : BaseDialogFragment() {
    override val binding: DialogFragmentUnauthorizedFavoriteBinding by DialogViewBindingDelegate(
        DialogFragmentUnauthorizedFavoriteBinding::class.java
    )
    private val navArgsDelegate: UnauthorizedDialogFragmentArgs by navArgs()

    override fun createBinding(): ViewBinding = with(binding) {
        tvDescription.text = navArgsDelegate.title
        // The safe cast turns the click into a no-op when the dialog is hosted by any activity
        // other than MainActivity, instead of crashing.
        bGoToAuth.setOnceClickListener {
            (activity as? MainActivity)?.goToAuthFragment()
        }

        return@with this
    }
}
