/*
 * Holds child views in a frame and takes over their keys: each added child gets a key listener
 * that reports Back presses to the optional callback and consumes every key event.
 */
package tv.sputnik24.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout

import tv.sputnik24.ui.fragment.interfaces.IAdViewListener

class AdViewContainer(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    var callback: IAdViewListener? = null

    override fun onViewAdded(view: View?) {
        android.util.Log.v("AdViewContainer", "add child view: $view")
        view?.apply {
            // Replaces any key listener the child already had.
            setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            android.util.Log.i("AdViewContainer", "ad webview back pressed")
                            // Only the down action reaches here, so one press gives one call.
                            callback?.onBackPressed(false)
                        }
                    }
                }
                // Returning true for all keys, including up events, keeps them from the child's
                // own handling.
                true
            }
        }
        super.onViewAdded(view)
    }

}
