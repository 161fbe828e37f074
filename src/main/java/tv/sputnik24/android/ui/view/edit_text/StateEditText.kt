package tv.sputnik24.android.ui.view.edit_text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.varni.vastushastraintelugu.R

class StateEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    /**
     * Should the error be displayed?
     *
     * @see {@link #setError(boolean)}
     */
    private var showError = false

    private val errorDrawableState = intArrayOf(R.attr.showError)

    init {

        val a = context.obtainStyledAttributes(attrs, R.styleable.StateEditText, 0, 0)
        setError(a.getBoolean(0, false))
        a.recycle()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {

        // Reserves extra slots so mergeDrawableStates has room to append the error state.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        // If this runs during superclass construction, showError is still false, so
        // errorDrawableState is not read before it is assigned.
        if (showError) {
            mergeDrawableStates(drawableState, errorDrawableState)
        }
        return drawableState
    }

    /**
     * How to use:
     * 1. For initial state you need to set <b>showError</b> attribute in StateEditText in your layout .xml file.
     * 2. Then using method from this class <b>.setError()</b> you can get or hide error state.
     * To show if error you should type <b>setError(true)</b>
     * and otherwise to hide error <b>setError(false)</b>
     * ErrorState used only to select drawable for EditText.
     */

    fun setError(showError: Boolean) {
        this.showError = showError
        // Makes onCreateDrawableState run again so state-based drawables pick up the change.
        refreshDrawableState()
    }
}
