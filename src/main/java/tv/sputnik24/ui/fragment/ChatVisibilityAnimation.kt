/*
 * Shows or hides the chat area by animating the horizontal weight of the binding's chatSpace view
 * through a wrapper. When the chat is currently visible the weight runs to 0, otherwise to 245.
 * Layout is requested on each frame and again at the end, so the surrounding views follow the
 * changing weight.
 */
package tv.sputnik24.ui.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import tv.sputnik24.databinding.FragmentPlayerWithChatBinding
import tv.sputnik24.ui.view.ViewHorizontalWeightAnimWrapper

class ChatVisibilityAnimation(
    private val chatCurrentlyIsVisible: Boolean,
    private val animateChanges: Boolean
) : (FragmentPlayerWithChatBinding) -> Unit {
    override
    fun invoke(binding: FragmentPlayerWithChatBinding) {
        val chatSpace: View = binding.chatSpace
        val viewWrapper = ViewHorizontalWeightAnimWrapper(chatSpace)
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(
            viewWrapper,
            "horizontalWeight",
            viewWrapper.horizontalWeight,
            if (chatCurrentlyIsVisible) 0F else 245F
        )
        // With animateChanges false the duration is 0, so the change is applied at once and the
        // listeners still run.
        animator.duration = if (animateChanges) 250L else 0L
        animator.addUpdateListener { binding.chatSpace.requestLayout() }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Sets the target weight directly at the end, so the view settles on exactly 0 or
                // 245 before the final layout pass.
                viewWrapper.horizontalWeight = if (chatCurrentlyIsVisible) 0F else 245F
                binding.chatSpace.requestLayout()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
    }
}
