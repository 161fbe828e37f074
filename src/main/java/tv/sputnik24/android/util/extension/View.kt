package tv.sputnik24.android.util.extension

import android.view.View
import com.varni.vastushastraintelugu.R

private var View.onceClickLocked: Boolean
    get() = getTag(R.id.once_click_locked) == true
    set(value) = setTag(R.id.once_click_locked, value)

/**
 * Prevent multiple clicks but triggerable the clicklistener later
 */
fun View.setOnceClickListener(resetAfter: Long = 500, listener: View.OnClickListener?) {
    setOnClickListener {
        // Clicks within resetAfter ms of the last accepted click are dropped, not queued.
        if (onceClickLocked) return@setOnClickListener
        onceClickLocked = true

        postDelayed({ onceClickLocked = false }, resetAfter)
        listener?.onClick(it)
    }
}

/** A click listener that ignores repeated clicks for a moment (see [setOnceClickListener]). */
fun View.onClick(action: (View) -> Unit) = setOnceClickListener { action(it) }
