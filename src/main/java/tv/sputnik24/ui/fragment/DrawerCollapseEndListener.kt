/*
 * Second phase of an animated collapse: once the label fade ends it animates the drawer view's
 * width from its current value to the target width over 100 ms, feeding each frame to the
 * fragment's onAnimationUpdate, and calls onEnd after that.
 */
package tv.sputnik24.ui.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.core.animation.doOnEnd
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class DrawerCollapseEndListener(private val width: Int,
                                private val onEnd: () -> Unit,
                                private val fragment: DrawerFragment
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {

    }

    /**
     * Animator also calls this after a cancel, so a cancelled fade still starts the width phase.
     */
    override fun onAnimationEnd(animator: Animator) {
        // With no view the width animation starts from 0.
        val W = if (fragment.view != null) fragment.requireView().width else 0
        val animation: ValueAnimator = ValueAnimator.ofInt(W, width)
        animation.addUpdateListener(fragment)
        animation.interpolator = FastOutSlowInInterpolator()
        animation.duration = 100
        animation.start()
        animation.doOnEnd { onEnd() }
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }

}
