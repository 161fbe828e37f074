/*
 * Builds a focusable keyboard key view whose content and look depend on an integer style code read
 * from its XML attributes. The init block maps that code to a KeyStyle, inflates either a text
 * layout or an image layout into the view itself, and picks a background. Setting symbol later
 * updates both the shown text and the value held by a Char or ServiceKey style. On focus change
 * the key swaps its text color or tints its image so the focused key stands out.
 */
package tv.sputnik24.ui.view.keyboard

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.varni.vastushastraintelugu.R
import tv.sputnik24.R.styleable
import android.util.Log

class Key2(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    /**
     * Resolved lazily so the lookup happens only after init has inflated a layout into this view.
     */
    val text by lazy { findViewById<TextView>(R.id.tvKey) }
    private val image by lazy { findViewById<ImageView>(R.id.ivKey) }
    /**
     * Null when the style code is 0 or outside 1..6; otherwise it is fixed for the key's lifetime,
     * and onFocusChanged branches on it.
     */
    val keyStyle: KeyStyle?

    var symbol: String? = null
        set(value) {
            field = value
            text.text = value
            // A Char style keeps only the first character (for example "ab" stores 'a'), and null
            // or empty stores null. A ServiceKey style keeps the whole string. Other styles only
            // change the label.
            when (keyStyle) {
                is KeyStyle.Char -> (keyStyle as KeyStyle.Char).value = if (!value.isNullOrEmpty()) value[0] else null
                is KeyStyle.ServiceKey -> (keyStyle as KeyStyle.ServiceKey).value = value
                else -> {}
            }
        }

    init {
        val attributes = context.obtainStyledAttributes(attributeSet, styleable.Key2, 0, 0)
        try {
            // First styleable attribute: the key style
            val styleType = attributes.getInt(0, 0)
            // Style codes map as 1 Char, 2 TAB, 3 DEL, 4 SPACE, 5 BACKSPACE, 6 ServiceKey. Code 0
            // and unknown codes leave keyStyle null, and the else branch below then only logs.
            keyStyle = when (styleType) {
                0 -> null
                1 -> KeyStyle.Char(null)
                2 -> KeyStyle.Space.TAB
                3 -> KeyStyle.Space.DEL
                4 -> KeyStyle.Space.SPACE
                5 -> KeyStyle.Space.BACKSPACE
                6 -> KeyStyle.ServiceKey(null)
                else -> null
            }
            when (keyStyle) {
                is KeyStyle.Char -> {
                    inflate(context, R.layout.keyboard_key2, this)
                    background = ContextCompat.getDrawable(context, R.drawable.bg_key2_selector)
                }

                is KeyStyle.ServiceKey -> {
                    inflate(context, R.layout.keyboard_key2, this)
                    background = ContextCompat.getDrawable(context, R.drawable.bg_key2_selector)
                }

                is KeyStyle.Space -> {
                    // Only SPACE and TAB take their label from the second attribute here. Char and
                    // ServiceKey keys get theirs later by assigning symbol.
                    if(keyStyle == KeyStyle.Space.SPACE || keyStyle == KeyStyle.Space.TAB) {
                        inflate(context, R.layout.keyboard_key2, this)
                        text.setTextSize(12F)
                        background = ContextCompat.getDrawable(context, R.drawable.bg_key2_special_selector)
                        // Second styleable attribute: the key symbol
                        symbol = attributes.getString(1)
                    } else {
                        // BACKSPACE shows ic_delete, while DEL falls to the else branch and shows
                        // ic_language. Both use the image layout.
                        if(keyStyle == KeyStyle.Space.BACKSPACE) {
                            inflate(context, R.layout.keyboard_key2_image, this)
                            background = ContextCompat.getDrawable(context, R.drawable.bg_key2_selector)
                            image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delete))
                        } else {
                            inflate(context, R.layout.keyboard_key2_image, this)
                            background = ContextCompat.getDrawable(context, R.drawable.bg_key2_selector)
                            image.setImageResource(R.drawable.ic_language)
                        }
                    }
                }

                else -> Log.e("Key2", "Cant get styled attribute for key!")
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if inflation or drawable
            // loading throws.
            attributes.recycle()
        }
        // Being focusable in touch mode too lets the key keep focus, and so get onFocusChanged
        // calls, in either input mode.
        isFocusable = true
        isFocusableInTouchMode = true
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        // Text-based keys turn black when focused and white otherwise. DEL tints its image black
        // on focus and clears the tint when focus is lost. Every other style is left unchanged.
        when(keyStyle){
            is KeyStyle.Char, KeyStyle.Space.SPACE, KeyStyle.Space.TAB, is KeyStyle.ServiceKey -> {
                text.setTextColor(ContextCompat.getColor(context,
                    when(gainFocus){
                        true -> R.color.black
                        false -> R.color.white
                    }
                ))
            }
            KeyStyle.Space.DEL -> {
                when(gainFocus){
                    true -> image.setColorFilter(ContextCompat.getColor(context, R.color.black))
                    false -> image.clearColorFilter()
                }
            }
            else -> {}
        }
        // Called after restyling so the default focus handling still runs.
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }

    sealed class KeyStyle {
        class Char(var value: kotlin.Char?) : KeyStyle()
        class ServiceKey(var value: String?) : KeyStyle()
        /**
         * The private constructor limits Space to the four companion instances, which the checks
         * above compare by identity.
         */
        class Space private constructor() : KeyStyle() {
            companion object {
                val TAB = Space()
                val DEL = Space()
                val SPACE = Space()
                val BACKSPACE = Space()
            }
        }
    }
}
