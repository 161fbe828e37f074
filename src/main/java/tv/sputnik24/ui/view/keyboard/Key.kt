/*
 * Draws one keyboard key: a LinearLayout inflated from keyboard_key, whose label comes from the
 * symbol property or the first Key styleable attribute. The background is white when focused, a
 * grey tint when not, and grey briefly after a click; isKeyPressed, startClickAnimation and
 * onFocusChanged all lead back to these colours.
 */
package tv.sputnik24.ui.view.keyboard

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.varni.vastushastraintelugu.R

class Key(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Setting false on key-up repaints the idle colour for the current focus; setting true changes
     * nothing by itself.
     */
    var isKeyPressed: Boolean = false
        set(value) {
            field = value
            if (!field) {
                checkKeyIsPressed()
            }
        }

    private val key: LinearLayout by lazy { findViewById<LinearLayout>(R.id.key) }
    val text: TextView by lazy { findViewById<TextView>(R.id.tvKey) }

    var symbol: String? = null
        set(value) {
            field = value
            text.text = value
        }

    private val clickAnimationDuration = 100L

    init {
        inflate(context, R.layout.keyboard_key, this)

        // Runs after inflate so the symbol setter finds tvKey; attribute 0 is the label, null when
        // absent, and the typed array is recycled even if reading fails.
        context.theme.obtainStyledAttributes(
            attrs,
            tv.sputnik24.R.styleable.Key,
            0, 0
        ).apply {
            try {
                symbol = getString(0)
            } finally {
                recycle()
            }
        }
    }

    fun checkKeyIsPressed() {

        if (!isKeyPressed) {
            val white = ContextCompat.getColor(context, R.color.white)
            val greyTint = ContextCompat.getColor(context, R.color.search_edittext_bg)

            if (isFocused) {
                key.setBackgroundColor(white)
            } else {
                key.setBackgroundColor(greyTint)
            }
        }
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        val white = ContextCompat.getColor(context, R.color.white)
        val greyTint = ContextCompat.getColor(context, R.color.search_edittext_bg)
        if (gainFocus) {
            key.setBackgroundColor(white)
            text.setTextColor(greyTint)
        } else {
            key.setBackgroundColor(greyTint)
            text.setTextColor(white)
        }
    }

    /**
     * Paints grey for 100 ms, then calls checkKeyIsPressed; if the key is still held then, grey
     * stays until the isKeyPressed setter runs on key-up.
     */
    fun startClickAnimation(view: View?) {
        if (view == null) {
            return
        }

        val grey = ContextCompat.getColor(context, R.color.grey)
        key.setBackgroundColor(grey)
        Handler(Looper.getMainLooper()).postDelayed({
            checkKeyIsPressed()
        }, clickAnimationDuration)
    }
}
