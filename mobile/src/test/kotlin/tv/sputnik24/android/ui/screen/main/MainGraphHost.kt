/*
 * A test helper that builds MainActivity and then mounts its own NavHostFragment, running
 * main_graph from a chosen start destination inside a full-size container that it adds with the
 * mainFragmentContainer id. Property initializers and init blocks run in declaration order, which
 * fixes the setup order: first the stub server and its address properties, then the optional
 * session for signedIn, then the activity, then the host and graph. Tests read the host's shown
 * views through texts, find, view and views, and poll with waitFor, which drains the main looper
 * before every check.
 */
package tv.sputnik24.android.ui.screen.main

import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import preferences.EncryptedPreferences
import tv.sputnik24.core.domain.entity.model.AccessToken
import tv.sputnik24.local.TokenLocalSourceImpl
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.backend.mobile.MobileStubServer
import tv.sputnik24.android.ui.screen.MainActivity

/**
 * The main graph started at [start] in MainActivity, as the main shell's container holds it (the
 * shell waits for the home screen), against a fresh stub backend.
 */
class MainGraphHost(start: Int, signedIn: String? = null) {
    val stub: MobileStubServer = MobileStubServer.start(0).also {
        System.setProperty("mobile.api.url", it.apiUrl())
        System.setProperty("mobile.socket.url", it.socketUrl())
    }

    init {
        signedIn?.let { email ->
            runBlocking {
                // Stores the token the stub issues for that email, valid for an hour, before the
                // activity is built.
                TokenLocalSourceImpl(EncryptedPreferences.Factory(RuntimeEnvironment.getApplication()))
                    .set(AccessToken(stub.tokenFor(email), System.currentTimeMillis() + 3_600_000, 1))
            }
        }
    }

    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val host = NavHostFragment()
    val nav: NavController

    init {
        // -1 is MATCH_PARENT for both width and height.
        activity.addContentView(FrameLayout(activity).apply { id = R.id.mainFragmentContainer }, ViewGroup.LayoutParams(-1, -1))
        // commitNow attaches the host synchronously, so its navController is available on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(R.id.mainFragmentContainer, host).commitNow()
        nav = host.navController
        // The graph's start destination is replaced before the graph is set, so navigation begins
        // at start.
        nav.graph = nav.navInflater.inflate(R.xml.main_graph).apply { setStartDestination(start) }
        idle()
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The visible texts of the current screen, in layout order. */
    fun texts(): List<String> = walk(host.requireView()).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Reified, so the type filter works at runtime; throws NoSuchElementException when no shown
     * view of type T exists.
     */
    inline fun <reified T : View> find(): T = views().filterIsInstance<T>().first()

    fun views() = walk(host.requireView())

    /**
     * Matches the whole text exactly and throws if no shown TextView has it.
     */
    fun view(text: String): View = walk(host.requireView()).first { it is TextView && it.text.toString() == text }

    /** Waits (up to 5 s) for [done], letting the app's background work and main thread run. */
    fun waitFor(done: () -> Boolean) {
        // Drains, then checks, then sleeps: 250 rounds of 20 ms.
        repeat(250) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        // On timeout the message lists the shown texts and every warning or error logged, with any
        // throwables.
        error("timed out; screen shows ${texts()}; log: " + ShadowLog.getLogs().filter { it.type >= Log.WARN }.map { "${it.tag}: ${it.msg} ${it.throwable ?: ""}" })
    }

    /**
     * Hidden views are skipped along with their subtrees, so texts and views list only what is
     * shown.
     */
    private fun walk(v: View): List<View> = if (!v.isShown) emptyList()
        else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
}
