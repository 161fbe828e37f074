/*
 * Fades views in or out with the view property animator, switching visibility around the fade.
 */
package tv.sputnik24.android.util.extension

import android.view.View

fun View.animateAlpha(visible: Boolean, duration: Long = 300L, doOnEnd: () -> Unit) {
    animate()
        .alpha(if (visible) 1F else 0F)
        .setDuration(duration)
        .withEndAction { doOnEnd() }
}

fun View.animateVisibility(visible: Boolean, duration: Long = 300L, doOnEnd: () -> Unit = {}) {
    if (visible) visibility = View.VISIBLE
    animateAlpha(visible, duration) {
        // GONE is set only after the fade ends, so the fade-out stays visible.
        if (!visible) visibility = View.GONE
        doOnEnd()
    }
}
