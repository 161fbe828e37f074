/*
 * Coordinator layout whose only direct child is a NestedScrollView carrying an
 * OverScrollBounceBehavior. The scroll view's size, padding clipping, fill-viewport flag and
 * over-scroll mode come from the OverscrollLayout attributes. Children declared in XML are added
 * after construction, so the addView override routes them into the scroll view.
 */
package tv.sputnik24.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import tv.sputnik24.android.util.behaviour.OverScrollBounceBehavior
import androidx.core.content.withStyledAttributes
import com.varni.vastushastraintelugu.R

class OverscrollLayout(
    context: Context,
    attrs: AttributeSet?
) : CoordinatorLayout(context, attrs) {

    val scrollViewParent = NestedScrollView(context, null)
    /**
     * Must be declared and set before init runs, because the addView call in init reads it so that
     * the scroll view itself is added to the coordinator.
     */
    private var initialized = true

    init {
        addView(scrollViewParent)

        context.withStyledAttributes(attrs, R.styleable.OverscrollLayout) {
            (scrollViewParent.layoutParams as CoordinatorLayout.LayoutParams).apply {
                behavior = OverScrollBounceBehavior(context, null)

                // Both dimensions default to MATCH_PARENT when the attribute is absent.
                val scrollViewWidth = getLayoutDimension(4, ViewGroup.LayoutParams.MATCH_PARENT)
                val scrollViewHeight = getLayoutDimension(0, ViewGroup.LayoutParams.MATCH_PARENT)

                width = scrollViewWidth
                height = scrollViewHeight
                scrollViewParent.layoutParams = this

                scrollViewParent.clipToPadding = getBoolean(1, false)
                scrollViewParent.isFillViewport = getBoolean(2, false)
                scrollViewParent.overScrollMode = getInt(3, View.OVER_SCROLL_NEVER)
            }
        }
    }

    // The first child is the scroll view itself; all later children go inside it
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (initialized) {
            super.addView(child, index, params)
            initialized = false
        } else {
            scrollViewParent.addView(child, index, params)
        }
    }

}
