/*
 * OverScrollBounceBehavior keeps overScroll across the nested-scroll callbacks of one drag. Each
 * unconsumed vertical touch scroll adds to overScroll, and the child's translationY follows it.
 * onStopNestedScroll sets overScroll back to zero and animates the child home.
 */
package tv.sputnik24.android.util.behaviour

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * Pulls the scrolling child along (damped) when a drag scrolls past its ends and springs it back
 * when the drag stops.
 */
class OverScrollBounceBehavior(context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    private var overScroll = 0f

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View,
        axes: Int, type: Int
    ) = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, target: View, dxConsumed: Int,
        dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray
    ) {
        // Only touch drags count; flings and scrolls the child used up fully leave the offset
        // unchanged.
        if (type != ViewCompat.TYPE_TOUCH || dyUnconsumed == 0) return
        val limit = child.height / 4f
        // The pull moves a third as far as the finger and stops at a quarter of the child's
        // height. For example, height 800 gives a limit of 200, and dyUnconsumed of -30 adds 10.
        overScroll = (overScroll - dyUnconsumed / 3f).coerceIn(-limit, limit)
        child.translationY = overScroll
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, target: View, type: Int
    ) {
        overScroll = 0f
        // overScroll is zeroed at once, while the view springs back over 200 ms.
        child.animate().translationY(0f).setDuration(200).start()
    }
}
