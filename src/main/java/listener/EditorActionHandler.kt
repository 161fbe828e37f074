package listener

import android.view.KeyEvent
import android.widget.TextView

/** Runs [action] on the keyboard's action key (done, go, next...). */
class EditorActionHandler(private val action: () -> Unit) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        action()
        return true
    }
}
