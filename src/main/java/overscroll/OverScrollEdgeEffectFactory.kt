/*
 * Edge effect that moves the whole RecyclerView by a fifth of each pull, draws no glow, and
 * animates the list back to rest on release or fling.
 */
package overscroll

import android.graphics.Canvas
import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView

/** Overscroll that drags the list with the pull (vertically or sideways) and springs it back on release. */
class OverScrollEdgeEffectFactory(private val vertical: Boolean) : RecyclerView.EdgeEffectFactory() {
    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect = object : EdgeEffect(view.context) {
        // A pull at the top or left edge moves the list in the positive direction; a pull at the
        // bottom or right moves it in the negative direction.
        private val sign = if (direction == DIRECTION_TOP || direction == DIRECTION_LEFT) 1 else -1

        override fun onPull(deltaDistance: Float, displacement: Float) {
            // deltaDistance is a fraction of the view's size. For example, a pull of 0.1 on a list
            // 1000 px tall shifts it by 0.1 × 0.2 × 1000 = 20 px.
            val shift = sign * deltaDistance * 0.2f * if (vertical) view.height else view.width
            if (vertical) view.translationY += shift else view.translationX += shift
        }

        override fun onPullDistance(deltaDistance: Float, displacement: Float): Float {
            onPull(deltaDistance, displacement)
            // Reports the whole delta as consumed.
            return deltaDistance
        }

        override fun onRelease() {
            view.animate().translationX(0f).translationY(0f).setDuration(200).start()
        }

        override fun onAbsorb(velocity: Int) = onRelease()

        // Draws nothing and asks for no further redraw.
        override fun draw(canvas: Canvas) = false
    }
}
