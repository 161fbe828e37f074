package touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import keyboard.hideKeyboard

/** Touching the list hides the keyboard; the touch still reaches the list. */
class HideKeyboardTouchListener(private val view: View) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) view.hideKeyboard()
        return false
    }
}
