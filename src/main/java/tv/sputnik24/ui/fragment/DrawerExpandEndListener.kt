/*
 * Listens for the end of the expand width animation, then restores the label container to full
 * opacity and runs the given DrawerExpandAction from within the same binding block.
 */
package tv.sputnik24.ui.fragment

import android.animation.Animator
import tv.sputnik24.extensions.binding.invoke

class DrawerExpandEndListener(private val fragment: DrawerFragment,
                              private val onEnd: DrawerExpandAction) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        fragment.binding.invoke {
            labelContainer.alpha = 1f
            onEnd()
        }
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }

}
