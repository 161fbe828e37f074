/*
 * Fills a ConstraintLayout with three circle images and keeps each one pulsing and spinning while
 * the view lives. Construction inflates the layout, wraps each circle in its own SmartAnimator and
 * starts all three. Each SmartAnimator runs two endless ValueAnimators whose update listeners
 * write either scale or rotation onto its image. Detaching from the window cancels every animator
 * and drops the image and binding references, so any later listener call finds no image to change.
 */
package tv.sputnik24.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import tv.sputnik24.databinding.ViewAnimatedBackgroundBinding

class AnimatedBackground(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    var binding: ViewAnimatedBackgroundBinding? = null
    private var leftCircleAnimator: SmartAnimator? = null
    private var rightCircleAnimator: SmartAnimator? = null
    private var middleCircleAnimator: SmartAnimator? = null

    init {
        // Inflating with this as parent but attachToRoot false gives the root layout params from
        // this ConstraintLayout, and addView then attaches it explicitly.
        binding = ViewAnimatedBackgroundBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        ).apply {
            addView(root)
            leftCircleAnimator = SmartAnimator(
                position = Position.LEFT,
                image = ivCircleLeft
            )
            middleCircleAnimator = SmartAnimator(
                position = Position.MIDDLE,
                image = ivCircleMiddle
            )
            rightCircleAnimator = SmartAnimator(
                position = Position.RIGHT,
                image = ivCircleRight
            )
        }

        // The circles start moving as soon as the view is constructed, before it is attached to a
        // window.
        leftCircleAnimator?.startFloatingAnimation()
        rightCircleAnimator?.startFloatingAnimation()
        middleCircleAnimator?.startFloatingAnimation()
    }

    override fun onDetachedFromWindow() {
        leftCircleAnimator?.stopAnimation()
        rightCircleAnimator?.stopAnimation()
        middleCircleAnimator?.stopAnimation()
        binding = null

        super.onDetachedFromWindow()
    }

    enum class Position {
        LEFT,
        MIDDLE,
        RIGHT
    }

    // Drives the pulsing scale and slow rotation of one background circle.
    class SmartAnimator(
        var image: ImageView?,
        val position: Position
    ) {
        private var scaleAnimator: ValueAnimator? = null
        private var rotationAnimator: ValueAnimator? = null

        fun startFloatingAnimation() {
            // Scale runs from 1.0 to 1.2 over 3 s and then reverses, so one grow-and-shrink cycle
            // takes 6 s and repeats without end.
            scaleAnimator = ValueAnimator.ofFloat(1f, 1.2f).apply {
                duration = 3000L
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener(SmartAnimatorUpdateListener(this@SmartAnimator, 0))
                start()
            }
            // With no REVERSE mode and a linear interpolator, the circle turns a full 360 degrees
            // every 20 s at constant speed, jumping from 360 back to 0 at each repeat.
            rotationAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
                duration = 20000L
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                addUpdateListener(SmartAnimatorUpdateListener(this@SmartAnimator, 1))
                start()
            }
        }

        fun stopAnimation() {
            scaleAnimator?.cancel()
            rotationAnimator?.cancel()
            scaleAnimator = null
            rotationAnimator = null
            // The listener reads image through a null-safe call, so clearing it turns any late
            // update callback into a no-op.
            image = null
        }
    }
}
