package tv.sputnik24.ui.view

import android.animation.ValueAnimator

// Applies animated values to the circle image: kind 0 scales it, any other kind rotates it.
class SmartAnimatorUpdateListener(
    private val smartAnimator: AnimatedBackground.SmartAnimator,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Kind 0 is registered by scaleAnimator and kind 1 by rotationAnimator. After stopAnimation,
     * image is null and each update does nothing.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                smartAnimator.image?.scaleX = animator.animatedValue as Float
                smartAnimator.image?.scaleY = animator.animatedValue as Float
                smartAnimator.image?.requestLayout()
            }
            else -> smartAnimator.image?.rotation = animator.animatedValue as Float
        }
    }
}
