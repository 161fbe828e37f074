/*
 * Opens settings as the seed user and checks the profile tab, the log-out flow and the devices
 * tab. settings() waits for the QR screen, stores a token on a worker thread and calls
 * showSettings(true). It returns once the user name is filled, so every test starts with the
 * profile data loaded. Dialogs are reached through ShadowDialog and toasts through ShadowToast.
 */
package tv.sputnik24.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.varni.vastushastraintelugu.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tv.sputnik24.BackendTest
import tv.sputnik24.TvBackend.Companion.until
import tv.sputnik24.ui.activity.MainActivity
import tv.sputnik24.ui.view.SmartButton2

/** The settings screens from MainActivity against the stub, signed in as the seed user. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest : BackendTest() {
    private fun settings(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Reaching the QR screen shows that boot has finished without a session, before one is
        // stored.
        until { activity.navControllerSafety?.currentDestination?.id == R.id.logInQrFragment }
        Thread { backend.storeToken() }.apply { start(); join() } // Room refuses the main thread
        activity.showSettings(true)
        // A non-empty user name marks the profile data as loaded.
        until { activity.findViewById<TextView>(R.id.tvUserName)?.text?.isNotEmpty() == true }
        return activity
    }

    @Test
    fun profileTabShowsTheUser() {
        val activity = settings()
        assertEquals("Viewer", activity.findViewById<TextView>(R.id.tvUserName).text)
        assertEquals("Russia", activity.findViewById<TextView>(R.id.tvCountryCurrent).text)
    }

    @Test
    fun logOutAsksThenLeavesOnlyTheSignInOffer() {
        val activity = settings()
        // Log-out asks first: the dialog's message and action text are checked before confirming.
        activity.findViewById<View>(R.id.btnExit).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Log out of your account?", dialog.findViewById<TextView>(R.id.tvError).text)
        assertEquals("Log out", dialog.findViewById<SmartButton2>(R.id.btnAction).currentText)
        dialog.findViewById<View>(R.id.btnAction).performClick()
        // After confirming, the sign-in offer must be shown, along with the log-out toast.
        until { activity.findViewById<View>(R.id.btnLetsAuth).isShown }
        assertEquals("Logged out", ShadowToast.getTextOfLatestToast())
        // The == true comparison makes a missing email view count as not shown.
        assertEquals(false, activity.findViewById<View>(R.id.tvEmailCurrent)?.isShown == true)
    }

    @Test
    fun devicesTabLogsOutTheOtherDeviceAfterConfirming() {
        val activity = settings()
        activity.findViewById<View>(R.id.tabDevices).performClick()
        val screen = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        // laid out on each look, as on a 1000 px screen, so its rows stand when they are read
        val list = { activity.findViewById<RecyclerView?>(R.id.rvDevicesSettings)?.apply { measure(screen, screen); layout(0, 0, 1000, 1000) } }
        // Collects the delete icon of each laid-out row, or null while the list is absent.
        val deletes = { list()?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it).findViewById<View>(R.id.ivDelete) } } }
        until { deletes()?.size == 3 } // the two seed devices and this one
        val rows = deletes()!! // read once, right after the wait, so they are the rows it saw
        // This device has no delete button.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), rows.map { it.visibility })
        // Deletes the device in the middle row, the second one listed.
        rows[1].performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAction).performClick()
        until { list()?.adapter?.itemCount == 2 }
        // Only the devices with ids 1 and 3 remain in the adapter.
        assertEquals(listOf(1, 3), (list()!!.adapter as tv.sputnik24.ui.adapter.DevicesAdapter).listOfDevices.map { (it as tv.sputnik24.core.domain.DeviceModel).id })
    }
}
