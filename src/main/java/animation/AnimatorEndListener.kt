package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs [onEnd] when an animation ends. */
class AnimatorEndListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) = onEnd()
}
