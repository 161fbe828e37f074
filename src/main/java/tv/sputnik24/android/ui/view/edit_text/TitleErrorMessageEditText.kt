/*
 * Adds a title above the error-message edit text: initViews inflates the title layout before the
 * parent's layout so the title comes first, and bindViews sets the title text after the parent has
 * bound the other children.
 */
package tv.sputnik24.android.ui.view.edit_text

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.varni.vastushastraintelugu.R

class TitleErrorMessageEditText(context: Context, attrs: AttributeSet?) : ErrorMessageEditText(context, attrs)  {

    var title: String

    init {
        orientation = LinearLayout.VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleErrorMessageEditText)
        title = a.getString(0).orEmpty()
        a.recycle()
    }

    override fun initViews() {

        // Must run before super.initViews so the title view precedes the edit text and error
        // views.
        inflate(context, R.layout.layout_title_edit_text, this)
        super.initViews()
    }

    override fun bindViews() {
        super.bindViews()
        setTitle(title)
    }

    override fun getViewParent(): ViewGroup {

        return parent as ViewGroup
    }

    fun setTitle(charSequence: CharSequence) {

        findViewById<TextView>(R.id.tvTitle)!!.text = charSequence
    }
}
