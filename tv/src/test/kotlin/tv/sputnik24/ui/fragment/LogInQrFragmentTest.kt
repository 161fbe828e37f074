/*
 * Exercises the QR log-in screen through the whole activity against the stub backend. boot()
 * starts MainActivity with home built as an empty Fragment. await polls the nav controller for a
 * destination and then asserts by resource name. approveUntil keeps approving this install's QR
 * room at the stub until the app moves on. The annotation runs the tests in name order a, b, c, so
 * the signing-in test c comes last. Test b stores a token directly and checks that logging out
 * from the error screen removes it both locally and at the server.
 */
package tv.sputnik24.ui.fragment

import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import com.varni.vastushastraintelugu.R
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import tv.sputnik24.Sputnik24App
import tv.sputnik24.BackendTest
import tv.sputnik24.TvBackend.Companion.until
import tv.sputnik24.core.common.AppException
import tv.sputnik24.local.datasource.TokenLocalDatasourceImpl
import tv.sputnik24.ui.activity.MainActivity
import tv.sputnik24.ui.fragment.destination.FragmentDestinations

/** Log-in by QR through MainActivity: the phone's approval at the stub, interests on the first log-in, BACK and log-out. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the log-in last: a later boot of the app here stays on the splash (left open)
class LogInQrFragmentTest : BackendTest() {
    /** Boots the app; home's screen stands in as a plain fragment (these tests end where home opens). */
    private fun boot(): MainActivity {
        // The factory is set on the nav host's child fragment manager right after setup, so only
        // destinations opened later, such as home, use it. Matching the full class name keeps
        // every other screen built normally.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().apply { supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragmentFactory =
            object : FragmentFactory() {
                override fun instantiate(cl: ClassLoader, name: String): Fragment =
                    if (name == "tv.sputnik24.ui.fragment.HomeFragment") Fragment() else super.instantiate(cl, name)
            }
        }
    }

    /**
     * Gives the current destination's resource entry name, or null before the nav controller has
     * one, so assertion failures show a readable name instead of an id.
     */
    private fun MainActivity.screen() = navControllerSafety?.currentDestination?.id?.let { resources.getResourceEntryName(it) }

    /**
     * step runs on every poll before the check, which lets approveUntil act while waiting. The
     * result of until is ignored; the assertEquals afterwards is what fails on a timeout, and it
     * names both screens.
     */
    private fun MainActivity.await(destination: Int, ms: Long = 10_000, step: () -> Unit = {}): MainActivity {
        until(ms) { step(); navControllerSafety?.currentDestination?.id == destination }
        assertEquals(resources.getResourceEntryName(destination), screen())
        return this
    }

    /** Approves the QR shown for this install's room until the app, listening on it, signs in. */
    private fun MainActivity.approveUntil(destination: Int) {
        // The QR room is the UUID the app keeps in default shared preferences. The !! fails if the
        // app has not written it yet.
        val room = PreferenceManager.getDefaultSharedPreferences(this).getString("UUID", null)!!
        await(R.id.logInQrFragment)
        // Time of the latest approval. It starts at 0, so the first poll that sees a QR code
        // approves at once.
        var last = 0L
        await(destination) {
            // Approves only when the stub has issued a code for this room and more than 1000 ms
            // have passed since the last approval, so the polling does not resend on every check
            // while the app catches up.
            if (backend.stub.qrCode(room) != null && System.currentTimeMillis() - last > 1000) {
                last = System.currentTimeMillis(); backend.stub.approveQr(room)
            }
        }
    }

    private fun tokens() = (RuntimeEnvironment.getApplication() as Sputnik24App).appComponent.tokenLocalDatasourceImplProvider.get() as TokenLocalDatasourceImpl

    private fun token() = runBlocking { tokens().fetchDBToken() }

    private fun get(path: String, token: String) = (URL(backend.stub.apiUrl() + path).openConnection() as HttpURLConnection)
        .apply { setRequestProperty("Authorization", "Bearer $token") }.inputStream.bufferedReader().readText()

    @Test
    fun c_firstLogInOpensInterestsAndNextSavesThemThenHome() {
        WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build()) // as its start-up provider does on a device
        val activity = boot()
        activity.approveUntil(R.id.interestsFragment)
        // Read after sign-in, while the token is stored, so the interests saved at the server can
        // be fetched with it once home opens.
        val token = token()!!.accessToken
        val list = activity.findViewById<RecyclerView>(R.id.rvInterests)
        // Waits for rows to be bound before clicking the first one, which selects exactly one
        // interest.
        until(10_000) { list.childCount > 0 }
        list.getChildAt(0).performClick()
        activity.findViewById<View>(R.id.btnNext).performClick()
        activity.await(R.id.homeFragment)
        val interests = get("v2/me/interests", token)
        // The response is matched as text: exactly one "active":true entry must appear, the one
        // chosen above. The body is the failure message.
        assertEquals(interests, 1, Regex("\"active\":true").findAll(interests).count())
    }

    @Test
    fun a_backOnTheQrScreenFromTheSplashClosesTheApp() {
        val activity = boot().await(R.id.logInQrFragment)
        val now = SystemClock.uptimeMillis()
        // BACK is sent as a DOWN then UP pair to the skip button on the QR screen, and the
        // activity must be finishing afterwards.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP))
            activity.findViewById<View>(R.id.btnSkip).dispatchKeyEvent(KeyEvent(now, now, action, KeyEvent.KEYCODE_BACK, 0))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun b_logOutFromTheErrorScreenDeletesTheToken() {
        val activity = boot().await(R.id.logInQrFragment)
        Thread { backend.storeToken() }.apply { start(); join() } // Room refuses the main thread
        // The access token is kept before logging out, so the server can later be asked whether it
        // still accepts it.
        val token = token()!!.accessToken
        // Opens the error screen directly with an unknown error and the settings destination. Its
        // log-out button becomes visible only after a while, hence the visibility poll.
        activity.showErrorFragment(AppException.UnknownException, FragmentDestinations.SETTINGS_FRAGMENT)
        activity.await(R.id.errorFragment)
        until(10_000) { activity.findViewById<View>(R.id.btnLogOut)?.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.btnLogOut).performClick()
        // Waits for any toast, then checks that it carries the log-out success text.
        until(10_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.successfully_logout), ShadowToast.getTextOfLatestToast())
        assertNull(runCatching { token() }.getOrNull()) // none stored: TokenNotExist
        // The token taken before log-out must now get 401 from the stub, which shows the session
        // was ended at the server too.
        assertEquals(401, (URL(backend.stub.apiUrl() + "v2/me/profiles/list").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer $token") }.responseCode)
    }
}
