/*
 * Checks DropDownListView's D-pad handling on a bare activity. The three items have ids 1 to 3,
 * and getCurrentElementId reports the selected one.
 */
package tv.sputnik24.ui.view

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.sputnik24.ui.model.DropDownItemUI

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DropDownListViewTest {
    @Test
    fun dpadMovesTheSelectionOnlyWhileTheListIsOpenAndStopsAtItsEnds() {
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = DropDownListView(context, null)
        context.setContentView(view)
        view.setList(listOf(DropDownItemUI("a", 1, true), DropDownItemUI("b", 2, false), DropDownItemUI("c", 3, false)))
        // Idles the main looper so that anything setList queued has run before any key is sent.
        shadowOf(Looper.getMainLooper()).idle()
        view.requestFocus()
        val press = { code: Int -> view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code)) }

        press(KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(1, view.getCurrentElementId())
        view.performClick()
        // Down is ignored while the list is closed. Once performClick opens it, three presses from
        // id 1 stop at 3, and Up then gives 2.
        repeat(3) { press(KeyEvent.KEYCODE_DPAD_DOWN) }
        assertEquals(3, view.getCurrentElementId())
        press(KeyEvent.KEYCODE_DPAD_UP)
        assertEquals(2, view.getCurrentElementId())
    }
}
