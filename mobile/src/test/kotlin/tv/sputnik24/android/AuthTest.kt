/*
 * Each test starts a MobileStubServer, sets the mobile.api.url property to its address and builds
 * MainActivity, then waits out the splash so it begins on the login screen. Tests fill the form
 * through submit, press views through click, and poll with waitFor, which drains the main looper
 * before each check so that results posted from background work are delivered first. A stored
 * session is checked by reading the "tokenValueKey" entry of the encrypted preferences directly.
 * The property is set before the activity is built, so it is already in place when the app starts.
 */
package tv.sputnik24.android

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import preferences.EncryptedPreferences
import stubs.backend.mobile.MobileStubServer
import tv.sputnik24.android.ui.screen.MainActivity
import tv.sputnik24.android.ui.view.ProgressButton
import tv.sputnik24.android.ui.view.edit_text.ErrorMessageEditText
import tv.sputnik24.core.domain.entity.model.DomainResult

/** Log in, continue as guest, register, reset the password and log out, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class AuthTest {
    private lateinit var stub: MobileStubServer
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * These are getters, not stored values: the app, a new preferences instance and the current
     * destination are read again at every use, so each assertion sees the state at that moment.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SputnikApplication
    private val prefs get() = EncryptedPreferences.Factory(app).create()
    /**
     * Null when the nav controller has no current destination, which fails any comparison with a
     * destination id.
     */
    private val destination get() = Navigation.findNavController(activity, R.id.navHostFragment).currentDestination?.id

    @Before
    fun start() {
        // The address is read back from apiUrl() rather than built from the port passed here.
        stub = MobileStubServer.start(0)
        System.setProperty("mobile.api.url", stub.apiUrl())
        // setup() takes the activity through create, start, resume and visible, so the splash is
        // already showing when this returns.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        Thread.sleep(1200) // the splash's minimum time
        // Runs what was queued on the main looper during the sleep, so the splash's routing is
        // done before the test body begins.
        idle()
    }

    /**
     * Destroys the activity, so that loads still under way when a test ends are cancelled: their
     * results would otherwise reach the main looper while Robolectric sets up the next test.
     */
    @After
    fun stop() {
        // The activity goes down before the server does.
        controller.pause().stop().destroy()
        stub.stop()
    }

    /**
     * Runs the tasks already due on the paused main looper; delayed tasks that are not yet due
     * stay queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: () -> Boolean) {
        // Up to 100 rounds with 50 ms sleeps, about 5 s in all; a condition that is true after the
        // first drain returns without sleeping.
        repeat(100) { idle(); if (what()) return; Thread.sleep(50) }
        throw AssertionError("timed out")
    }

    /**
     * The !! turns a view that is missing from the current tree into an immediate
     * NullPointerException.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById(id)!!

    /**
     * The password is optional because the reset screen hides that field; the click goes to the
     * button inside the ProgressButton.
     */
    private fun submit(email: String, password: String? = null) {
        view<ErrorMessageEditText>(R.id.emailContainer).editText!!.setText(email)
        password?.let { view<ErrorMessageEditText>(R.id.passwordContainer).editText!!.setText(it) }
        view<ProgressButton>(R.id.buttonAuth).materialButton!!.performClick()
    }

    /**
     * Drains the looper after the click, so any navigation the click starts has finished when this
     * returns.
     */
    private fun click(id: Int) { view<View>(id).performClick(); idle() }

    private fun wentToMain() = destination == R.id.mainFragment

    @Test
    fun seedUserLogsInAndLogsOut() {
        assertEquals(R.id.loginFragment, destination)
        submit("viewer@example.com", "secret123")
        waitFor { wentToMain() }
        // Login stores the session under tokenValueKey, and the stored string carries the "Bearer
        // " prefix.
        assertTrue(prefs.getString("tokenValueKey", "")!!.startsWith("Bearer "))
        // Logout is called through the use case rather than the UI; runBlocking waits for it to
        // finish.
        runBlocking { app.coreComponent.logoutUseCase() }
        assertFalse(prefs.contains("tokenValueKey"))
        // After logout the key is gone, and asking for a token no longer gives Success.
        assertTrue(runBlocking { app.coreComponent.getTokenSafetyUseCase() } !is DomainResult.Success<*>)
    }

    @Test
    fun wrongPasswordIsToldAndStoresNoToken() {
        submit("viewer@example.com", "wrongpass1")
        // Waiting for the toast shows that the refused response has arrived before the destination
        // and storage are checked.
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.auth_unauthorized) }
        assertEquals(R.id.loginFragment, destination)
        assertFalse(prefs.contains("tokenValueKey"))
    }

    @Test
    fun invalidEmailIsShownUnderTheField() {
        submit("not-an-email", "secret123")
        // A single drain with no polling: the email check has to finish on the main thread without
        // a backend round trip.
        idle()
        val error = view<ErrorMessageEditText>(R.id.emailContainer).getErrorTextView()!!
        assertEquals(View.VISIBLE, error.visibility)
        // The label shows the app's message for an invalid email.
        assertEquals("Введен некорректный e-mail", error.text.toString())
    }

    @Test
    fun guestSkipsToMainWithoutToken() {
        click(R.id.tvAuthSkip)
        waitFor { wentToMain() }
        assertFalse(prefs.contains("tokenValueKey"))
    }

    @Test
    fun registrationRefusesTakenEmailAndLogsInANewOne() {
        click(R.id.buttonRegister)
        // The registration screen reuses the field and button ids, so submit works here unchanged.
        assertEquals(R.id.registrationFragment, destination)
        submit("viewer@example.com", "password12")
        val error = view<ErrorMessageEditText>(R.id.emailContainer).getErrorTextView()!!
        // The server's refusal of an already registered email is shown under the email field.
        waitFor { error.visibility == View.VISIBLE }
        assertEquals("Этот e-mail уже зарегистрирован", error.text.toString())
        // The same form is submitted again; a new email registers, signs in and stores a token.
        submit("new@example.com", "password12")
        waitFor { wentToMain() }
        assertTrue(prefs.contains("tokenValueKey"))
    }

    @Test
    fun resetPasswordReturnsToLogin() {
        click(R.id.tvRememberPassword)
        assertEquals(R.id.resetPasswordFragment, destination)
        // The password field is gone on this screen, so submit is called with the email only.
        assertEquals(View.GONE, view<View>(R.id.passwordContainer).visibility)
        submit("viewer@example.com")
        waitFor { destination == R.id.loginFragment }
        // Back on login, the title reads "Вход".
        assertEquals("Вход", view<TextView>(R.id.titleTextView).text.toString())
    }
}
