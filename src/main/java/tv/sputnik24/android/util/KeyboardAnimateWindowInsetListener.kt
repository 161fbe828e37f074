/*
 * Turns window insets into view padding. The top comes from the status bar and the bottom from the
 * keyboard, with the system bar added while the keyboard is hidden. Left and right come from the
 * status bar insets. Padding is either set at once or, for the bottom edge only, animated by one
 * reused 150 ms ValueAnimator. Each pass retargets that animator and swaps in the factory's
 * PaddingAnimator plus a cancel listener.
 */
package tv.sputnik24.android.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class KeyboardAnimateWindowInsetListener : OnApplyWindowInsetsListener {
    var animateInsets = true
    /**
     * When this is false, top and bottom padding become 0, while left and right still follow the
     * status bar insets.
     */
    var insetsEnabled = true

    private val animatorFactory = PaddingAnimatorFactory()
    private val paddingAnimator: ValueAnimator = ValueAnimator.ofInt()
        .apply {
            interpolator = FastOutSlowInInterpolator()
            duration = 150
        }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        with(insets) {
            val ime = getInsets(WindowInsetsCompat.Type.ime())
            val navigation = getInsets(WindowInsetsCompat.Type.systemBars())
            val status = getInsets(WindowInsetsCompat.Type.statusBars())
            // This shadows the animateInsets property, and here it means the keyboard is showing.
            // The check below reaches the property through the labelled this.
            val animateInsets = isVisible(WindowInsetsCompat.Type.ime())

            val top = if (insetsEnabled) status.top else 0
            // The system bar inset is only added while the keyboard is hidden
            val bottom = if (insetsEnabled)
                // Example: with the keyboard hidden, a 48 px bar and a 0 px keyboard give 48. With
                // the keyboard shown, an 800 px keyboard gives 800.
                if (!animateInsets) navigation.bottom + ime.bottom else ime.bottom
            else 0

            if (this@KeyboardAnimateWindowInsetListener.animateInsets) {
                // Starting from the view's current bottom padding lets a new run continue from
                // wherever the previous frame left it.
                paddingAnimator.setIntValues(v.paddingBottom, bottom)
                // Clearing both kinds of listener keeps one update listener and one cancel
                // listener per pass on the reused animator.
                paddingAnimator.removeAllUpdateListeners()
                paddingAnimator.removeAllListeners()
                paddingAnimator.addUpdateListener(
                    animatorFactory.paddingAnimator(
                        view = v,
                        left = status.left,
                        top = top,
                        right = status.right
                    )
                )
                paddingAnimator.addListener(
                    AnimationCancelListener(
                        paddingAnimator
                    )
                )
                paddingAnimator.start()
            } else v.setPadding(status.left, top, status.right, bottom)
        }

        // CONSUMED stops these insets from being passed on to the view's children.
        return WindowInsetsCompat.CONSUMED
    }

    class AnimationCancelListener(
        private val valueAnimator: ValueAnimator,
    ) : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) = Unit
        override fun onAnimationStart(animation: Animator) = Unit
        override fun onAnimationRepeat(animation: Animator) = Unit
        override fun onAnimationCancel(animation: Animator) = valueAnimator.removeAllUpdateListeners()
    }

    class PaddingAnimator(val view: View) : ValueAnimator.AnimatorUpdateListener {
        var left = 0
        var right = 0
        var top = 0

        override fun onAnimationUpdate(animation: ValueAnimator) {
            view.setPadding(
                left,
                top,
                right,
                animation.animatedValue as Int
            )
        }

        override fun toString(): String {
            return "PaddingAnimator(v=$view)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is PaddingAnimator) {
                return false
            }

            if (view != other.view) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            return view.hashCode()
        }
    }

    class PaddingAnimatorFactory {
        /**
         * The lazy instance is built on first access, using the view assigned just before. Every
         * later call returns that same instance with new left, top and right values.
         */
        private val paddingAnimator by lazy {
            PaddingAnimator(
                view = view
            )
        }

        lateinit var view: View
        fun paddingAnimator(view: View, left: Int, top: Int, right: Int): PaddingAnimator {
            this.view = view
            return paddingAnimator.apply {
                this.left = left
                this.top = top
                this.right = right
            }
        }
    }
}
