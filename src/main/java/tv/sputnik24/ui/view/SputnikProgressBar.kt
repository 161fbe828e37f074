/*
 * Draws a progress bar as two segments, before and after a dot, that share the width through
 * constraint horizontal weights. The constructor reads the size attribute and inflates one of two
 * layouts into the view. After that, setProgress splits the weights and setState swaps the segment
 * drawables and the dot tint; both do nothing if no binding exists.
 */
package tv.sputnik24.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.varni.vastushastraintelugu.R

import tv.sputnik24.databinding.ViewSputnikProgressBarBinding

class SputnikProgressBar(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    var binding: ViewSputnikProgressBarBinding? = null
    var size: Size? = null

    init {
        val styledAttrs = context.obtainStyledAttributes(
            attributeSet,
            tv.sputnik24.R.styleable.SputnikProgressBar,
            0,
            0
        )
        // Index 0 is the first attribute in the styleable; "0" gives SMALL, "1" gives LARGE, and
        // any other or absent value leaves size null.
        val sizeAttr = styledAttrs.getString(0)
        size = when (sizeAttr) {
            "0" -> Size.SMALL
            "1" -> Size.LARGE
            else -> null
        }
        styledAttrs.recycle()
        // Only LARGE picks the player layout; SMALL and null both use the default one.
        val root = inflate(
            context,
            if (size == Size.LARGE) R.layout.view_sputnik_progress_bar_player
            else R.layout.view_sputnik_progress_bar,
            this
        )
        binding = ViewSputnikProgressBarBinding.bind(root)
    }

    fun setProgress(progress: Int) {
        binding?.run {
            (beforeProgress.layoutParams as LayoutParams).apply {
                // The two weights always sum to 100, so progress 30 gives 30 to the filled part
                // and 70 to the rest, filling 30 percent of the width.
                horizontalWeight = progress.toFloat()
                // Assigning the params back is what makes the view lay out again.
                beforeProgress.layoutParams = this
            }
            (afterProgress.layoutParams as LayoutParams).apply {
                horizontalWeight = 100 - progress.toFloat()
                afterProgress.layoutParams = this
            }
        }
    }

    fun setState(state: State) {
        binding?.run {
            when (state) {
                State.FOCUSED -> {
                    beforeProgress.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_progress_before_focused)
                    // Only FOCUSED tints the dot; the other states clear the filter so an earlier
                    // tint does not stay.
                    sputnikDot.setColorFilter(ContextCompat.getColor(context, R.color.black))
                    afterProgress.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_progress_after_focused)
                }

                State.UNFOCUSED -> {
                    beforeProgress.background = ContextCompat.getDrawable(context, R.drawable.bg_progress_before)
                    sputnikDot.clearColorFilter()
                    afterProgress.background = ContextCompat.getDrawable(context, R.drawable.bg_progress_after)
                }

                State.PRESSED -> {
                    beforeProgress.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_progress_before_pressed)
                    sputnikDot.clearColorFilter()
                    afterProgress.background = ContextCompat.getDrawable(context, R.drawable.bg_progress_after)
                }
            }
        }
    }

    enum class State {
        FOCUSED, UNFOCUSED, PRESSED
    }

    enum class Size {
        SMALL, LARGE
    }
}
