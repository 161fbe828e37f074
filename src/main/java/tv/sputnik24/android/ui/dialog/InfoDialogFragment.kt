/*
 * Shows a dialog built from navigation arguments: a plain title, an HTML-formatted description and
 * a cancel button that closes it. createBinding fills the views from those arguments and returns
 * the same binding it filled.
 */
package tv.sputnik24.android.ui.dialog

import android.os.Build
import android.text.Html
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import dialogbinding.DialogViewBindingDelegate
import navargs.InfoDialogFragmentArgs
import tv.sputnik24.android.base.BaseDialogFragment
import tv.sputnik24.android.databinding.DialogInfoFragmentBinding
import tv.sputnik24.android.util.extension.navigation
import tv.sputnik24.android.util.extension.setOnceClickListener

class InfoDialogFragment : BaseDialogFragment() {
    override val binding: DialogInfoFragmentBinding by DialogViewBindingDelegate(DialogInfoFragmentBinding::class.java)
    private val args: InfoDialogFragmentArgs by navArgs()

    override fun createBinding(): ViewBinding = with(binding) {
        tvTitle.text = args.title
        val message = args.descText
        // The two-argument Html.fromHtml exists only from API 24 (N), so older devices fall back
        // to the one-argument form, while FROM_HTML_MODE_LEGACY keeps paragraph spacing similar
        // between both paths.
        val text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                message,
                Html.FROM_HTML_MODE_LEGACY
            ) else Html.fromHtml(message)
        tvDescription.text = text
        // Popping the back stack removes this dialog's destination, which dismisses it.
        bCancel.setOnceClickListener {
            navigation { findNavController().popBackStack() }
        }

        return@with this
    }
}
