package focus

import android.view.View
import androidx.fragment.app.Fragment

/** Takes the input focus off the field. */
fun View.clearInputFocus() = clearFocus()

/** Takes the focus off whichever field of the fragment holds it. */
fun Fragment.clearFocus() {
    view?.findFocus()?.clearFocus()
}
