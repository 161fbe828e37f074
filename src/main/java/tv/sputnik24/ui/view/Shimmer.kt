package tv.sputnik24.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.varni.vastushastraintelugu.R

import tv.sputnik24.databinding.ViewShimmerBinding

/**
 * Shimmer band that keeps sliding by changing the weights of two spacers. The animation starts as
 * soon as the view is inflated, and stops while the view is detached.
 */
class Shimmer(context: Context, attributeSet: AttributeSet) :
    RelativeLayout(context, attributeSet) {

    var binding: ViewShimmerBinding? = null

    // Declared before init, so init's first sweep is not reset to null after it is stored.
    var valueAnimator: ValueAnimator? = null

    init {
        val root = inflate(context, R.layout.view_shimmer, this)
        binding = ViewShimmerBinding.bind(root)
        startAnimateShimmerFromLeftToRightEndless()
    }

    /**
     * Each call sweeps 0 to 1 (or 1 to 0 when isRight) over 1500 ms, then starts a fresh animator
     * going the other way, so the loop never ends on its own.
     */
    fun startAnimateShimmerFromLeftToRightEndless(isRight: Boolean = false) {
        binding?.run {
            ValueAnimator.ofFloat(
                if (isRight) 1f else 0f,
                if (isRight) 0f else 1f
            ).apply {
                duration = 1500
                interpolator = FastOutSlowInInterpolator()
                addUpdateListener { valueAnimator ->
                    (spacer1.layoutParams as LinearLayout.LayoutParams).apply {
                        // spacer1 and spacer2 weights always sum to 1. For example, a value of 0.3
                        // gives 0.3 and 0.7, so the gap between them moves across the row.
                        weight = valueAnimator.animatedValue as Float
                        // Setting the params back is what triggers a new layout pass. Changing the
                        // weight field alone does not.
                        spacer1.layoutParams = this
                    }
                    (spacer2.layoutParams as LinearLayout.LayoutParams).apply {
                        weight = 1 - (valueAnimator.animatedValue as Float)
                        spacer2.layoutParams = this
                    }
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(anim: Animator) {
                        // Do nothing
                    }

                    override fun onAnimationEnd(anim: Animator) {
                        // Flipping the direction makes the band bounce back and forth instead of
                        // jumping back to the start.
                        startAnimateShimmerFromLeftToRightEndless(isRight.not())
                    }

                    override fun onAnimationCancel(anim: Animator) {
                        // Do nothing
                    }

                    override fun onAnimationRepeat(anim: Animator) {
                        // Do nothing
                    }
                })
                valueAnimator = this
                start()
            }
        }
    }

    /** The sweep runs while the view is on screen: it stops when detached and starts again when attached. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (valueAnimator?.isStarted != true) startAnimateShimmerFromLeftToRightEndless()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Its listeners go first, so the cancel does not start the next sweep.
        valueAnimator?.removeAllListeners()
        valueAnimator?.cancel()
    }
}
