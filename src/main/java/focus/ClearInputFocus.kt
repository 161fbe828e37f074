package focus

import android.view.View

/** Takes the input focus off the field. */
fun View.clearInputFocus() = clearFocus()
