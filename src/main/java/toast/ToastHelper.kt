package toast

import android.content.Context

/** A screen that can show toasts: it gives the context they are shown in. */
interface ToastHelper {
    fun b(): Context
}
