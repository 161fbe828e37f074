/*
 * A ConstraintLayout that inflates the profile toolbar layout and exposes its binding. It takes
 * its action text from the first SputnikProfileToolbar XML attribute, and setActionText can change
 * that text later.
 */
package tv.sputnik24.android.ui.view.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.varni.vastushastraintelugu.R
import tv.sputnik24.android.databinding.LayoutProfileToolbarBinding

class SputnikProfileToolbar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding: LayoutProfileToolbarBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_profile_toolbar, this)
        binding = LayoutProfileToolbarBinding.bind(this)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SputnikProfileToolbar)
        // Index 0 is the first attribute of the styleable. When that attribute is absent,
        // getString returns null and the text becomes empty.
        setActionText(attributes.getString(0) ?: "")

        attributes.recycle()
    }

    fun setActionText(text: CharSequence) {
        binding.someActionText.text = text
    }
}
