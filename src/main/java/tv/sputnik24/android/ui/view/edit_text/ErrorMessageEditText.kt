/*
 * Wraps a StateEditText and an error TextView in a vertical layout configured from XML attributes.
 * The constructor only stores attribute values; when inflation finishes, initViews inflates the
 * child layout and finds the edit text, then bindViews pushes the stored lines, length limit,
 * error state, message, input type and hint into the children. Before that point editTextView is
 * null and the error view is absent, so setters only record values they assign to fields.
 */
package tv.sputnik24.android.ui.view.edit_text

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import com.varni.vastushastraintelugu.R
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

/**
 * @property showError a boolean to indicate whether the error should be displayed.
 */
open class ErrorMessageEditText(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Set in bindViews to the same view as editText; the setters below act through this field.
     */
    var editTextView : StateEditText? = null
    private var inputType: Int? = null
    var editText: StateEditText? = null
    private var errorMessage = ""
    var hint = ""
    var lines = 1
    var minLines = 1
    var maxLines = 1
    /**
     * Negative means no length filter is installed.
     */
    var maxLength = -1
    var showError = false

    init {
        orientation = VERTICAL

        val a = context.obtainStyledAttributes(attrs, R.styleable.ErrorMessageEditText)
        showError = a.getBoolean(7, false)
        errorMessage = a.getString(6).orEmpty()
        hint =  a.getString(0).orEmpty()
        // A missing or negative input type is stored as null and later left untouched on the edit
        // text.
        setMInputType(a.getInt(5, -1))
        lines = a.getInt(2, lines)
        minLines = a.getInt(3, minLines)
        maxLines = a.getInt(1, maxLines)
        maxLength = a.getInt(4, maxLength)
        a.recycle()
    }

    private fun setMInputType(inputType: Int?) {

        this.inputType = if(inputType == null || inputType < 0) null else inputType
    }

    open fun initViews() {
        inflate(context, R.layout.layout_error_message_edit_text, this)
        editText = findViewById(R.id.stateEditText)
        // A fresh id keeps several instances on one screen from giving their inner edit texts the
        // same id.
        editText?.id = View.generateViewId()
    }

    open fun bindViews() {
        editText?.let {
            editTextView = it
            with(editText!!) {

                maxLines = this@ErrorMessageEditText.maxLines
                minLines = this@ErrorMessageEditText.minLines
                // Assigning filters replaces any filters the edit text already had.
                if(maxLength >= 0) filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
                setLines(this@ErrorMessageEditText.lines)
                requestLayout()
            }
        }

        // Initial state is applied without animation.
        setError(showError, false)
        setErrorMsg(errorMessage)
        inputType?.let {

            setEditInputType(it)
        }
        setEditTextHint(hint)
    }

    /**
     * Shows or hides the error message.
     * @param showError a boolean to indicate whether the error should be displayed.
     * @param transition a boolean to indicate whether the change should be animated.
     */
    fun setError(showError: Boolean, transition: Boolean) {

        // Animates the parent's layout change over 250 ms with an overshoot as the error view
        // appears or disappears.
        if(transition) TransitionManager.beginDelayedTransition(getViewParent(), AutoTransition().also {
            it.setInterpolator(OvershootInterpolator(1.5f))
            it.setDuration(250)
        })
        this.showError = showError
        // The edit text's error drawable state is only updated when the error view exists.
        getErrorTextView()?.let {
            it.visibility = if(this.showError) VISIBLE else GONE
            editTextView?.setError(this.showError)
        }
    }

    fun getErrorTextView() = findViewById<TextView>(R.id.tvErrorMessage)

    /**
     * @return string value of EditText
     */
    fun getString() = editText?.text?.toString().orEmpty()

    open fun getViewParent() = parent as ViewGroup


    override fun onFinishInflate() {
        super.onFinishInflate()
        initViews()
        bindViews()
    }

    /**
     * Sets input type of the EditText.
     */
    fun setEditInputType(inputType: Int) {

        editTextView?.setInputType(inputType)
    }

    /**
     * Sets hint of the edit text.
     */
    fun setEditTextHint(mHint: String) {

        editTextView?.setHint(mHint)
    }

    fun setErrorMsg(msg: String) {

        errorMessage = msg
        getErrorTextView()?.text = errorMessage
    }
}
