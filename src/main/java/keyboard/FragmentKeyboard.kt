package keyboard

import androidx.fragment.app.Fragment

/** Hides the soft keyboard from this fragment's window. */
fun Fragment.hideKeyboard() = hideKeyboard(this)
