package toast

import android.content.Context
import android.widget.Toast

/** A screen that can show toasts: it gives the context they are shown in. */
interface ToastHelper {
    fun b(): Context

    companion object {
        fun show(helper: ToastHelper, messageResId: Int) =
            Toast.makeText(helper.b(), messageResId, Toast.LENGTH_SHORT).show()
    }
}
