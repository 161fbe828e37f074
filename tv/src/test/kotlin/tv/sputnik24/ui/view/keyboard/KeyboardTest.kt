/*
 * Drives the remote-control keyboards directly: Keyboard2 through clicks on its keys, ChatKeyboard
 * through D-pad centre presses. Listeners record what each key reports. Both views are built from
 * code rather than inflated, so each test runs onFinishInflate itself before any key can be found.
 * send() attaches a keyboard when it is first needed and then delivers a key event to a focused
 * key, as a remote would.
 */
package tv.sputnik24.ui.view.keyboard

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import com.varni.vastushastraintelugu.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.sputnik24.ui.fragment.interfaces.IChatKeyboardListener
import tv.sputnik24.ui.fragment.interfaces.IKeyboardListener

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KeyboardTest {
    private val context = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Shows the keyboard, focuses the key and sends it a key event, as the remote control does. */
    private fun send(keyboard: View, id: Int, action: Int, code: Int): Boolean {
        // Sets the keyboard as content only on the first call and idles the looper so that it is
        // attached. Later calls reuse it, because a view can have only one parent.
        if (keyboard.parent == null) context.setContentView(keyboard).also { shadowOf(Looper.getMainLooper()).idle() }
        return keyboard.findViewById<View>(id).run { requestFocus(); dispatchKeyEvent(KeyEvent(action, code)) }
    }

    @Test
    fun keyboard2KeysTypeTheirLetterAndSwitchLayouts() {
        val typed = mutableListOf<String?>()
        var backs = 0
        val keyboard = Keyboard2(context, Robolectric.buildAttributeSet().build())
        keyboard.onFinishInflate()
        keyboard.setOnKeyListener(object : IKeyboardListener {
            override fun goingLeftFromKeyboard() {}
            override fun keyboardHasFocus(hasFocus: Boolean) {}
            override fun onKeySelected(key: Key2) { typed += key.symbol }
            override fun onKeyboardBackPressed() { backs++ }
        })
        fun key(id: Int) = keyboard.findViewById<Key2>(id)
        key(R.id.btn1).performClick()
        key(R.id.btn32).performClick()
        // After the language switch, btn1 and btn17 type the second layout's letters, and btn15 is
        // hidden in that layout. btnAbc123 then turns btn1 into the digit 1.
        key(R.id.btnSwitchLanguage).performClick()
        key(R.id.btn1).performClick()
        key(R.id.btn17).performClick()
        assertEquals(View.GONE, key(R.id.btn15).visibility)
        key(R.id.btnAbc123).performClick()
        key(R.id.btn1).performClick()
        // Back is sent on key up to a focused key. It reaches onKeyboardBackPressed exactly once
        // and adds nothing to the typed list.
        send(keyboard, R.id.btn1, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)
        assertEquals(listOf("а", "я", "a", "o", "1"), typed)
        assertEquals(1, backs)
    }

    @Test
    fun chatKeyboardTypesBackspacesAndTogglesCaps() {
        val typed = mutableListOf<String>()
        val keyboard = ChatKeyboard(context, Robolectric.buildAttributeSet().build())
        // ChatKeyboard's onFinishInflate is not callable from here, so it is made accessible and
        // invoked by reflection.
        ChatKeyboard::class.java.getDeclaredMethod("onFinishInflate").apply { isAccessible = true }.invoke(keyboard)
        keyboard.setKeyboardListener(object : IChatKeyboardListener {
            override fun keyboardHasFocus(hasFocus: Boolean) {}
            override fun onKeySelected(key: String) { typed += key }
            override fun hideKeyboard() {}
            override fun requestPlayerFocus() {}
        })
        fun press(id: Int) = send(keyboard, id, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        press(R.id.btn1)
        press(R.id.btnBackspace)
        // BACKSPACE is reported as a word. btnABC types nothing itself but makes btn1's next
        // letter a capital.
        press(R.id.btnABC)
        press(R.id.btn1)
        press(R.id.btnSpace)
        assertEquals(listOf("а", "BACKSPACE", "А", " "), typed)
    }
}
