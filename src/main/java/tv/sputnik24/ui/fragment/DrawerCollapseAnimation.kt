/*
 * First phase of an animated collapse: fades the label container to transparent over 100 ms, and
 * when the fade ends DrawerCollapseEndListener narrows the drawer to width and then calls onEnd.
 */
package tv.sputnik24.ui.fragment

import android.animation.ValueAnimator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import tv.sputnik24.databinding.FragmentDrawerBinding

class DrawerCollapseAnimation(private val width: Int,
                              private val onEnd: () -> Unit,
                              private val fragment: DrawerFragment
) : (Any?) -> Unit {
    override fun invoke(binding: Any?) {
        (binding as FragmentDrawerBinding).apply {
            // The fade starts from the home label's current alpha, not the container's.
            val animation: ValueAnimator = ValueAnimator.ofFloat(binding.tvHome.alpha, 0f)
            animation.addUpdateListener {
                labelContainer.alpha = it.animatedValue as Float
            }
            animation.interpolator = FastOutSlowInInterpolator()
            animation.duration = 100
            animation.start()
            animation.addListener(DrawerCollapseEndListener(width, onEnd, fragment))
        }
    }
}
