package tv.sputnik24.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The chat's message field: the on-screen keyboard types into it, and its cursor shows only while that keyboard is in use. */
class BlinkingEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    fun setCursorMustBeVisible(visible: Boolean) {
        isCursorVisible = visible
    }
}
