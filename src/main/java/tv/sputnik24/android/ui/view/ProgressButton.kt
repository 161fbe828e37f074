/*
 * Frame that inflates a MaterialButton and a ProgressBar from layouts named in its attributes,
 * then applies colors, a progress start margin and text from the same attributes. The progress bar
 * starts hidden, and callers show it with setProgressVisibility. Each setter does nothing when its
 * view was not inflated. Click listeners go to the button, or to the frame itself when there is no
 * button.
 */
package tv.sputnik24.android.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import androidx.core.content.withStyledAttributes
import com.varni.vastushastraintelugu.R

class ProgressButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val inflater = LayoutInflater.from(context)
    var materialButton: MaterialButton? = null
        private set
    private var progressBar: ProgressBar? = null
    private var buttonLayoutRes: Int? = null
    private var progressLayoutRes: Int? = null

    /**
     * Resource id 0, the attribute default, maps to null, so that view is not inflated.
     */
    private val buttonLayout get() = buttonLayoutRes?.takeIf { it > 0 }
    private val progressLayout get() = progressLayoutRes?.takeIf { it > 0 }

    init {
        context.withStyledAttributes(attrs, R.styleable.ProgressButton) {
            buttonLayoutRes = getResourceId(1, 0)
            progressLayoutRes = getResourceId(3, 0)

            // Must run before the color, margin and text setters, which act only on views that
            // already exist.
            inflateViews()

            setButtonColor(getColor(0, Color.WHITE))
            setProgressColor(getColor(2, Color.WHITE))
            setProgressMargin(getDimension(4, 0f).toInt())
            buttonText = getString(5) ?: ""
        }

        progressBar?.isVisible = false
    }

    private fun inflateViews() {
        buttonLayout?.let {
            // Inflating with this as parent but without attaching gives the view
            // FrameLayout.LayoutParams, which setProgressMargin casts to; addView below attaches
            // the view.
            materialButton = inflater.inflate(it, this, false) as MaterialButton
        }

        progressLayout?.let {
            progressBar = inflater.inflate(it, this, false) as ProgressBar
        }

        addView(materialButton)
        addView(progressBar)
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        materialButton?.setOnClickListener(onClickListener) ?: run {
            super.setOnClickListener(onClickListener)
        }
    }

    fun setText(text: String) {
        materialButton?.text = text
    }

    fun setText(textResource: Int) {
        materialButton?.setText(textResource)
    }

    fun setButtonColor(value: Int) {
        materialButton?.setBackgroundColor(value)
    }

    fun setProgressColor(value: Int) {
        progressBar
            ?.setIndeterminateTintList(ColorStateList.valueOf(value))
    }

    fun setProgressMargin(value: Int) {
        progressBar?.apply {
            val params = layoutParams as FrameLayout.LayoutParams
            // Only the left margin changes; for example, 8 gives margins of 8, 0, 0, 0.
            params.setMargins(
                value,
                0,
                0,
                0
            )
            layoutParams = params
        }
    }

    fun setProgressVisibility(value: Boolean) {
        progressBar?.isVisible = value
    }

    var buttonText: String?
        get() = materialButton?.text?.toString()
        set(value) {
            materialButton?.text = value
        }
}
