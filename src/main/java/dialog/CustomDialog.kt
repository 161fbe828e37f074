package dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.varni.vastushastraintelugu.R

/** The app's dialog window; BaseDialogFragment fills it from a [DialogBuilder]. */
class CustomDialog(context: Context, theme: Int) : Dialog(context, theme) {

    /** How a dialog looks: its content in a full-window container of [backgroundColor]. */
    class DialogBuilder(val context: Context) {
        var theme: Int = R.style.Theme_Sputnik_Dialog
        val container = FrameLayout(context)
        var contentView: View? = null
        var backgroundColor: Int = Color.parseColor("#99000000")
        var gravity: Int = Gravity.CENTER
        var cancelable = true
        var hasShowListener = false
    }
}
