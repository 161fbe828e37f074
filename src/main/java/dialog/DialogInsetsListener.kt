/*
 * Pads the dialog's container by the system window insets each time they are applied. It then asks
 * the content to lay out again and lets the view apply the insets itself.
 */
package dialog

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

/** Keeps the dialog's content clear of the system bars. */
class DialogInsetsListener(
    private val content: ViewGroup?,
    private val builder: CustomDialog.DialogBuilder,
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        @Suppress("DEPRECATION")
        builder.container.setPadding(
            insets.systemWindowInsetLeft, insets.systemWindowInsetTop,
            insets.systemWindowInsetRight, insets.systemWindowInsetBottom
        )
        // The padding changes only the container, so the content is asked to measure again.
        content?.requestLayout()
        return v.onApplyWindowInsets(insets)
    }
}
