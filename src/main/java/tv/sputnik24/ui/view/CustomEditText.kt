/*
 * Shows a line of text with a drawn, blinking cursor inside a LinearLayout, taking its hint from
 * the first styled attribute. Construction reads the hint and inflates the layout into this view.
 * Attaching to the window starts a main-thread coroutine that blinks either the text cursor or the
 * hint cursor every half second while isCursorBlinking is set, and detaching cancels it. setText
 * writes the text, resets both cursors and the hint, then scrolls toward the end. The other
 * getters and setters act through the binding and do nothing when it is null.
 */
package tv.sputnik24.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.sputnik24.R.styleable
import tv.sputnik24.databinding.SmartEditTextBinding

class CustomEditText(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayout(context, attributeSet){

    var binding: SmartEditTextBinding? = null
    private var hint: String = ""

    var isCursorBlinking = false

    private val job = Job()
    /**
     * Every coroutine launched here is a child of job, so cancelling job's children in onDetachedFromWindow
     * ends the blink loop.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    init {
        context.obtainStyledAttributes(
            attributeSet,
            styleable.CustomEditText,
            0,
            0
        ).apply {
            // Index 0 is the first attribute of the CustomEditText styleable, and a missing value
            // leaves the hint empty; recycle hands the TypedArray back, so it must follow every
            // read.
            hint = getString(0) ?: ""
            recycle()
        }

        val view = inflate(context, R.layout.smart_edit_text, this)
        binding = SmartEditTextBinding.bind(view)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding?.apply {
            // Toggles the cursor (or the hint cursor when empty) every 500 ms while blinking is on
            scope.launch {
                // job is the parent and stays active after cancelChildren, so the loop actually
                // ends when delay throws CancellationException in the cancelled child.
                while(job.isActive) {
                    when(isCursorBlinking) {
                        true -> {
                            // Empty text blinks the hint cursor and hides the text cursor,
                            // otherwise the reverse; each pass flips visibility, so with the 500
                            // ms delay one visible-and-invisible cycle lasts 1 s.
                            when(tvEditText.text == "") {
                                true -> {
                                    cursor.visibility = INVISIBLE

                                    cursorHint.visibility =
                                        if(cursorHint.visibility == INVISIBLE) VISIBLE else INVISIBLE
                                }
                                false -> {
                                    cursorHint.visibility = INVISIBLE

                                    cursor.visibility =
                                        if(cursor.visibility == INVISIBLE) VISIBLE else INVISIBLE
                                }
                            }
                        }
                        false -> {
                            cursorHint.visibility = INVISIBLE
                            cursor.visibility = INVISIBLE
                        }
                    }
                    delay(500L)
                }
            }
        }

        binding?.tvEditText?.hint = hint
    }

    fun getText() = (binding?.tvEditText?.text ?: "").toString()
    fun setHintText(hint: String) {
        this.hint = hint
        binding?.tvEditText?.hint = hint
    }

    fun setHintColor(@ColorRes color: Int) {
        binding?.apply {
            tvEditText.setHintTextColor(ContextCompat.getColor(context, color))
        }
    }

    /**
     * Only the text colour changes, to white or white_45; the view's enabled state is left as it
     * is.
     */
    fun setIsEnabled(isEnabled: Boolean) {
        binding?.apply {
            tvEditText.setTextColor(
                ContextCompat.getColor(context, if(isEnabled) R.color.white else R.color.white_45)
            )
        }
    }

    fun setText(text: String) {
        binding?.apply {
            tvEditText.text = text

            // Empty text shows the hint and its cursor, while any text clears the hint so it never
            // shows beside the text.
            val shouldShowHintText = text == ""

            cursor.visibility = View.INVISIBLE
            cursorHint.visibility = if(shouldShowHintText) View.VISIBLE else View.INVISIBLE
            tvEditText.hint = if(shouldShowHintText) hint else ""

            // Keep the end of the text in view
            post {
                // Posted so it runs after the new text is laid out; the scroll view clamps the
                // offset to its content, so it moves up to 400 px toward the end and stops at the
                // edge.
                findViewById<HorizontalScrollView>(R.id.scroll).scrollBy(400, 0)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job.cancelChildren()
    }
}
