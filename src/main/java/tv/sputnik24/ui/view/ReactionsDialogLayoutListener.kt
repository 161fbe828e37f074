/*
 * Places a ReactionsDialog once, on the first layout of the view it is registered on, below or
 * above an anchor ImageView.
 */
package tv.sputnik24.ui.view

import android.view.View
import android.widget.ImageView
import tv.sputnik24.extensions.dpToPx

class ReactionsDialogLayoutListener(
    private val dialog: ReactionsDialog,
    private val viewX: Int,
    private val view: ImageView,
    private val viewY: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        // A missing binding counts as height 0.
        val rootViewHeight = dialog.binding?.rootView?.height ?: 0
        if (dialog.isBelowMessage) {
            val measuredHeight = view.height
            // y comes from viewX and x from viewY; with viewX 500, anchor height 100 and 56 for
            // the 28dp, below gives y = 544.
            dialog.y = viewX.toFloat() + (measuredHeight - dialog.context.dpToPx(28))
        } else {
            dialog.y = viewX.toFloat() - (rootViewHeight - dialog.context.dpToPx(28))
        }
        dialog.x = viewY.toFloat()
    }
}
