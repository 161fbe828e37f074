/*
 * Tracks the soft keyboard through global layout passes of the activity's content view, keeping
 * one listener entry per fragment. Also reports when the distance a list has scrolled crosses a
 * threshold.
 */
package listener

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap
import kotlin.math.abs

/**
 * Weak keys let a fragment's entry go once the fragment itself is collected.
 */
private val keyboardListeners = WeakHashMap<Fragment, Pair<View, ViewTreeObserver.OnGlobalLayoutListener>>()

/** Tells [listener] each time the soft keyboard of [activity]'s window shows (true) or hides (false). */
fun Fragment.registerKeyboardListener(activity: Activity, listener: (Boolean) -> Unit) {
    val content = activity.findViewById<View>(android.R.id.content)
    // Null at the start, so the first layout pass always reports the current state.
    var shown: Boolean? = null
    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val now = ViewCompat.getRootWindowInsets(content)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
        if (now != shown) listener(now)
        shown = now
    }
    content.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    keyboardListeners[this] = content to layoutListener
}

fun Fragment.unregisterKeyboardListener() {
    // Does nothing when the fragment has no registered listener.
    keyboardListeners.remove(this)?.let { (view, listener) -> view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
}

/** Tells [onChange] whether the list has been scrolled more than [threshold] px away from where it started. */
class ScrollListener(private val threshold: Float, private val onChange: (Boolean) -> Unit) : RecyclerView.OnScrollListener() {
    private var scrolled = 0
    private var away = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Sums the vertical deltas since creation; e.g. with threshold 100, scrolling down 150
        // fires onChange(true), then scrolling up 60 leaves 90 and fires onChange(false).
        scrolled += dy
        if ((abs(scrolled) > threshold) != away) {
            away = !away
            onChange(away)
        }
    }
}
