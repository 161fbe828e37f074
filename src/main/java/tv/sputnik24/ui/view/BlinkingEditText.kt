package tv.sputnik24.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The chat's message field: typed into by the chat keyboard; its cursor shows only while the field is active. */
class BlinkingEditText(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

    fun setCursorMustBeVisible(visible: Boolean) {
        isCursorVisible = visible
    }
}
