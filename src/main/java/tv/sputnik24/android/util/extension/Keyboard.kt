package tv.sputnik24.android.util.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Focuses the field and opens the soft keyboard for it. */
fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Lets the field take input and focus, or locks it. */
fun View.setInputEnabled(enabled: Boolean) {
    isEnabled = enabled
    isFocusableInTouchMode = enabled
}
