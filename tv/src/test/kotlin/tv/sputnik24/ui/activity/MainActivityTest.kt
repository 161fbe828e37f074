/*
 * Tests MainActivity's start under Robolectric against the stub backend that BackendTest shares
 * across the class, checking which navigation destination opens and how keys behave there. Each
 * test boots a fresh activity, waits with await until the nav controller reaches a destination id,
 * and drives it with clicks or with press, which sends a key's down and up and then drains the
 * main looper. Tests that make the stub ask for an update turn that off again in finally, because
 * the same stub serves every later test in the class; BackendTest clears any stored token after
 * each test.
 */
package tv.sputnik24.ui.activity

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import com.varni.vastushastraintelugu.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.sputnik24.BackendTest
import tv.sputnik24.TvBackend.Companion.until
import tv.sputnik24.core.common.AppException
import tv.sputnik24.ui.viewmodel.state.`DrawerState$Expanded`
import tv.sputnik24.ui.fragment.destination.FragmentDestinations

/** The TV app's start, from Sputnik24App and MainActivity against the stub: splash routing, update, error and exit screens. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : BackendTest() {
    /**
     * Robolectric's setup() takes the activity through create, start and resume and makes it
     * visible, so the splash begins its routing at once.
     */
    private fun boot(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Real time for the network, the app's clock for its posted work, until the screen opens. */
    private fun MainActivity.await(destination: Int, ms: Long = 10_000): MainActivity {
        // The result of until is not checked here; the assertion below fails instead, comparing
        // resource entry names so a mismatch reads as two destination names rather than two raw
        // ids.
        until(ms) { navControllerSafety?.currentDestination?.id == destination }
        assertEquals(resources.getResourceEntryName(destination),
            navControllerSafety?.currentDestination?.id?.let { resources.getResourceEntryName(it) })
        return this
    }

    /**
     * Same timestamps for down and up, like one short press of the remote; the idle then runs
     * whatever the key posted before the next step.
     */
    private fun MainActivity.press(code: Int) {
        val now = SystemClock.uptimeMillis()
        dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0))
        dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withoutTokenSplashOpensQrLogIn() {
        boot().await(R.id.logInQrFragment)
    }

    @Test
    fun updateScreenWhenStubAsksForOne() {
        // Set before boot so the stub already asks for an update when the app starts.
        backend.stub.setUpdateRequired(true)
        try {
            val activity = boot().await(R.id.updateAppFragment)
            // the update is required: no skip
            assertFalse(activity.findViewById<android.view.View>(R.id.btnSkip).isShown)
            activity.findViewById<android.view.View>(R.id.btnUpdate).performClick()
            val store: Intent = shadowOf(activity).nextStartedActivity
            // The intent's URI is also the failure message, so a wrong store link shows up in the
            // report.
            assertTrue(store.data.toString(), store.data.toString().endsWith("id=" + activity.packageName))
            assertTrue(activity.isFinishing)
        } finally {
            // Reset even when an assertion fails, or every later test in the class would land on
            // the update screen.
            backend.stub.setUpdateRequired(false)
        }
    }

    @Test
    fun updateScreenBackAsksToExitAndExitCloses() {
        backend.stub.setUpdateRequired(true)
        try {
            val activity = boot().await(R.id.updateAppFragment)
            activity.press(KeyEvent.KEYCODE_BACK)
            activity.await(R.id.exitConfirmFragment)
            // ENTER acts on the focused view, so the exit button must hold the focus before the
            // press.
            activity.findViewById<android.view.View>(R.id.btnExit).requestFocus()
            activity.press(KeyEvent.KEYCODE_ENTER)
            assertTrue(activity.isFinishing)
        } finally {
            backend.stub.setUpdateRequired(false)
        }
    }

    @Test
    fun errorScreenRefreshGoesBackAndBackAsksToExit() {
        val activity = boot().await(R.id.logInQrFragment)
        // Called directly on the activity, with the destination passed along with the error.
        activity.showErrorFragment(AppException.NoInternetConnectionException, FragmentDestinations.HOME_FRAGMENT)
        activity.await(R.id.errorFragment).findViewById<android.view.View>(R.id.btnRefresh).performClick()
        activity.await(R.id.logInQrFragment)
        activity.showErrorFragment(AppException.NoInternetConnectionException, FragmentDestinations.HOME_FRAGMENT)
        activity.await(R.id.errorFragment).findViewById<android.view.View>(R.id.btnRefresh).requestFocus()
        activity.press(KeyEvent.KEYCODE_BACK)
        activity.await(R.id.exitConfirmFragment).press(KeyEvent.KEYCODE_ENTER) // focus on "back"
        activity.await(R.id.errorFragment)
    }

    /** Home as the splash opens it with a stored token. */
    private fun home(): MainActivity {
        // Stored before boot, so the splash finds a session and routes to home.
        backend.storeToken()
        return boot().await(R.id.homeFragment)
    }

    @Test
    fun backAtHomeOpensTheDrawerWhoseBackAsksToExit() {
        val activity = home()
        // Sixty 50 ms steps give about three seconds of both real time and looper time.
        repeat(60) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) } // a category focused
        activity.press(KeyEvent.KEYCODE_BACK)
        // Lets the drawer's posted expansion run before its state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(activity.drawerViewModel.drawerState.value is `DrawerState$Expanded`)
        // the key's up reaches the drawer's item that the down focused, which asks to exit
        activity.await(R.id.exitConfirmFragment)
    }

    @Test
    fun drawerItemsOpenTheirScreens() {
        val activity = home()
        // search and settings join with their own screens
        for ((item, screen) in listOf(R.id.menuFavouriteContainer to R.id.channelsCollectionFragment, R.id.menuHomeContainer to R.id.homeFragment)) {
            // Each click is followed by a wait, so the next item is clicked only once the previous
            // screen is open; home comes last and brings the activity back to where it started.
            activity.findViewById<android.view.View>(item).performClick()
            activity.await(screen)
        }
    }
}
