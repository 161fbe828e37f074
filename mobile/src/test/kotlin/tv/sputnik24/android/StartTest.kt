/*
 * Checks where the app lands after the splash for each stored session state, and how its start
 * dialogs and crash screen behave. storeToken writes a session into the encrypted preferences
 * before start builds MainActivity, so the splash's routing sees it. start then waits out the
 * splash on the wall clock and drains the main looper. Dialogs are found as the last
 * DialogFragment among the children of the activity's first fragment, and their views are read
 * from the Dialog's window. No backend server is started here.
 */
package tv.sputnik24.android

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.EncryptedPreferences
import tv.sputnik24.android.ui.screen.MainActivity
import tv.sputnik24.android.ui.screen.UnexpectedErrorActivity
import tv.sputnik24.core.domain.entity.model.AccessToken
import tv.sputnik24.local.TokenLocalSourceImpl
import org.robolectric.RuntimeEnvironment

/** The app's start: SputnikApplication, MainActivity, the splash routing and the start dialogs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val app get() = RuntimeEnvironment.getApplication() as SputnikApplication

    private fun storeToken(expires: Long) = runBlocking {
        // The token value and the third field are fixed; only the expiry, in epoch ms, changes
        // between tests.
        TokenLocalSourceImpl(EncryptedPreferences.Factory(app)).set(AccessToken("t1", expires, 7))
    }

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the splash stays at least 1100 ms, counted on the wall clock
        Thread.sleep(1200)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun MainActivity.nav() = Navigation.findNavController(this, R.id.navHostFragment)

    /**
     * Assumes the nav host is the activity's first fragment and the newest dialog comes last in
     * its child list; throws if none is there.
     */
    private fun MainActivity.dialog(): DialogFragment =
        supportFragmentManager.fragments[0].childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()

    /**
     * A dialog fragment's views live in its Dialog's window, not in the activity's, so they are
     * looked up there.
     */
    private fun DialogFragment.text(id: Int) = dialog!!.findViewById<TextView>(id)!!

    @Test
    fun signedOutStartGoesToAuth() {
        assertEquals(R.id.loginFragment, start().nav().currentDestination?.id)
    }

    @Test
    fun signedInStartGoesToHome() {
        // Expires one hour from now, 3 600 000 ms ahead.
        storeToken(System.currentTimeMillis() + 3_600_000)
        val activity = start()
        assertEquals(R.id.mainFragment, activity.nav().currentDestination?.id)
        // The main screen runs its own graph in mainFragmentContainer, and that graph starts on
        // home.
        assertEquals(R.id.homeFragment, Navigation.findNavController(activity, R.id.mainFragmentContainer).currentDestination?.id)
    }

    @Test
    fun expiredTokenOpensTokenExpiresDialogWhichLogsOut() {
        // Expired one second ago.
        storeToken(System.currentTimeMillis() - 1000)
        val activity = start()
        assertEquals(R.id.tokenExpiresDialog, activity.nav().currentDestination?.id)
        val prefs = EncryptedPreferences.Factory(app).create()
        // The expired session is already cleared when the dialog shows, before anything is
        // pressed.
        assertFalse(prefs.contains("tokenValueKey"))
        activity.dialog().text(R.id.bGoToAuth).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.loginFragment, activity.nav().currentDestination?.id)
    }

    @Test
    fun unauthorizedDialogShowsItsTextAndGoesToAuth() {
        val activity = start()
        // Opened directly with a string resource, which must come back as the dialog's
        // description.
        activity.showUnauthorizedDialog(R.string.token_expires_title)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.dialog()
        assertEquals(app.getString(R.string.token_expires_title), dialog.text(R.id.tvDescription).text.toString())
        dialog.text(R.id.bGoToAuth).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.loginFragment, activity.nav().currentDestination?.id)
    }

    @Test
    fun infoDialogShowsHtml() {
        val activity = start()
        // descText is HTML and has to be rendered, so "<b>bold</b> text" is displayed as "bold
        // text".
        activity.nav().navigate(R.id.infoDialogFragment, android.os.Bundle().apply {
            putString("title", "Info"); putString("descText", "<b>bold</b> text")
        })
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.dialog()
        assertEquals("Info", dialog.text(R.id.tvTitle).text.toString())
        assertEquals("bold text", dialog.text(R.id.tvDescription).text.toString())
        dialog.text(R.id.bCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Checks only that the dialog is no longer the destination, not where navigation returned
        // to.
        assertTrue(activity.nav().currentDestination?.id != R.id.infoDialogFragment)
    }

    @Test
    fun uncaughtExceptionOpensErrorScreenWhoseOkRestarts() {
        start()
        // Calls the process default handler directly with a newly made exception; nothing is
        // thrown.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        // The started intent is taken from the application's shadow, where Robolectric records it.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(UnexpectedErrorActivity::class.java.name, intent.component?.className)
        // The error screen is built from that same intent, so whatever the handler put into it
        // reaches the screen.
        val error = Robolectric.buildActivity(UnexpectedErrorActivity::class.java, intent).setup().get()
        val message = error.findViewById<TextView>(R.id.tvMessage)!!.text.toString()
        // The message ends with "SimpleName -> message"; the first argument shows the whole
        // message if the assertion fails.
        assertTrue(message, message.endsWith("IllegalStateException -> boom"))
        error.findViewById<TextView>(R.id.bOk)!!.performClick()
        // OK starts MainActivity again and finishes the error screen.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(error.isFinishing)
    }
}
