/*
 * Runs the app from a script of steps given in system properties and reports each result rather
 * than asserting anything. run starts the stub server, can store a valid or expired session,
 * builds MainActivity and then calls perform and show for each step. perform locates a view by its
 * resource entry name or its visible text through find, which searches the window and the showing
 * dialogs, topmost first. show prints the errors logged since the previous step, any new toast and
 * the named or labelled views, then writes a numbered PNG drawn by draw. The logsSeen and
 * toastsSeen counters persist between show calls, so each step reports only what is new.
 */
package tv.sputnik24.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import preferences.EncryptedPreferences
import stubs.backend.mobile.MobileStubServer
import tv.sputnik24.android.ui.screen.MainActivity
import tv.sputnik24.core.domain.entity.model.AccessToken
import tv.sputnik24.local.TokenLocalSourceImpl

/**
 * The mobile app's run command (README "Running the mobile app"): boots SputnikApplication and
 * MainActivity, performs the steps of -Dsteps (separated by ';') and after each prints the visible
 * views and saves a PNG under mobile/target/run/. -Dtoken=valid|expired stores a session first.
 * The API is the mobile stub backend (stubs.backend.mobile.MobileStubServer), started here.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MobileRun {

    private lateinit var activity: MainActivity
    /**
     * The folder is wiped and recreated when the test instance is built, so only this run's PNGs
     * remain; the path is relative to the working directory.
     */
    private val out = File("target/run").apply { deleteRecursively(); mkdirs() }

    @Test
    fun run() {
        // Both the API and socket addresses are set before the session is stored and the activity
        // is built.
        val stub = MobileStubServer.start(0).also {
            System.setProperty("mobile.api.url", it.apiUrl())
            System.setProperty("mobile.socket.url", it.socketUrl())
        }
        System.getProperty("token")?.let { kind ->
            val expires = System.currentTimeMillis() + if (kind == "expired") -1000 else 3_600_000
            runBlocking {
                // Written through the app's own local token source before MainActivity exists, so
                // the session is already there when the activity is built.
                TokenLocalSourceImpl(EncryptedPreferences.Factory(RuntimeEnvironment.getApplication()))
                    .set(AccessToken(stub.tokenFor("viewer@example.com"), expires, 1))
            }
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        show(0, "start")
        // Without -Dsteps the script is a single wait:1500. Blank pieces, such as the one after a
        // trailing ';', are dropped; step i is saved as snapshot i+1, after the "start" snapshot
        // 0.
        System.getProperty("steps", "wait:1500").split(';').filter { it.isNotBlank() }
            .forEachIndexed { i, step -> perform(step.trim()); show(i + 1, step.trim()) }
        stub.stop()
    }

    private fun perform(step: String) {
        val verb = step.substringBefore(':')
        // Everything after the first ':' is the argument; a step without ':' gets an empty one, so
        // "back" gives verb "back" and arg "".
        val arg = step.substringAfter(':', "")
        // click climbs from the found view to the first clickable view among itself and its
        // ancestors; type splits at the first '=' and writes into the found EditText or the first
        // one under it; scroll moves 300 px when no =DY is given; back closes the topmost showing
        // dialog if there is one, otherwise it uses the activity's back dispatcher; wait defaults
        // to 1000 ms.
        when (verb) {
            "click" -> generateSequence(find(arg)) { it.parent as? View }.first { it.isClickable }.performClick() // a finger on it
            "type" -> find(arg.substringBefore('=')).let { it as? EditText ?: walk(it).filterIsInstance<EditText>().first() }
                .setText(arg.substringAfter('='))
            "scroll" -> find(arg.substringBefore('=')).scrollBy(0, arg.substringAfter('=', "300").toInt())
            "back" -> dialogs().lastOrNull()?.dialog?.onBackPressed() ?: activity.onBackPressedDispatcher.onBackPressed()
            "wait" -> waitFor(arg.ifEmpty { "1000" }.toLong())
            else -> error("unknown step $step (click:ID|TEXT, type:ID=TEXT, scroll:ID=DY, back, wait:MS)")
        }
        // Every step ends by running the main looper's due tasks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Real time for the network and the app's clock for its posted work, in 50 ms steps, each drawn as a display does. */
    private fun waitFor(ms: Long) {
        // Rounds down to 50 ms ticks with a minimum of one: wait:1500 gives 30 ticks and wait:20
        // gives 1.
        repeat((ms / 50).toInt().coerceAtLeast(1)) {
            Thread.sleep(50)
            // Moves the paused looper's clock forward by the same 50 ms that the thread slept, so
            // posted delays keep pace with real network time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            draw()
        }
    }

    /**
     * Collects showing dialog fragments depth first through each fragment's child manager, with a
     * parent before the dialogs nested under it, so the last entry counts as topmost.
     */
    private fun dialogs(fm: FragmentManager = activity.supportFragmentManager): List<DialogFragment> =
        fm.fragments.flatMap { f: Fragment ->
            (if (f is DialogFragment && f.dialog?.isShowing == true) listOf(f) else emptyList()) + dialogs(f.childFragmentManager)
        }

    private fun roots(): List<View> = listOf(activity.window.decorView) + dialogs().mapNotNull { it.dialog?.window?.decorView }

    /**
     * Searches the roots from last to first, so a match in the topmost dialog wins over one
     * underneath; within a root the first match in pre-order is taken.
     */
    private fun find(key: String): View = roots().reversed().firstNotNullOfOrNull { root ->
        walk(root).firstOrNull { idName(it) == key || (it is TextView && it.text.toString() == key) }
    } ?: error("no visible view with id or text '$key'")

    /**
     * Pre-order walk that skips any view that is not shown, together with its whole subtree.
     */
    private fun walk(v: View): List<View> = if (!v.isShown) emptyList()
        else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Only ids above 0xFFFFFF are looked up; a lookup that throws gives null, as do NO_ID and
     * smaller ids.
     */
    private fun idName(v: View) = if (v.id > 0xFFFFFF) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    private var logsSeen = 0
    private var toastsSeen = 0

    private fun show(n: Int, step: String) {
        println("== $n $step")
        // the app's own errors since the last step (a failed navigation is logged, not thrown)
        ShadowLog.getLogs().drop(logsSeen).also { logsSeen += it.size }
            .filter { it.type == android.util.Log.ERROR }.forEach { println("  ! ${it.tag}: ${it.msg}") }
        // The shown-toast count only grows, so a larger count means at least one new toast; only
        // the latest one's text is printed.
        ShadowToast.shownToastCount().takeIf { it > toastsSeen }?.let { toastsSeen = it; println("  toast: ${ShadowToast.getTextOfLatestToast()}") }
        roots().forEach { root ->
            walk(root).filter { idName(it) != null || (it is TextView && it.text.isNotEmpty()) }.forEach {
                println("  ${it.javaClass.simpleName} ${idName(it) ?: ""} ${(it as? TextView)?.text ?: ""}".trimEnd())
            }
        }
        // Names are zero-padded to two digits, so step 3 becomes 03.png and the files sort in
        // order; PNG compression ignores the quality value.
        File(out, "%02d.png".format(n)).outputStream().use { draw().compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Draws the screen (the window and the dialogs on it), as the display does: MotionLayout moves on only while drawn. */
    private fun draw(): Bitmap {
        val decor = activity.window.decorView
        // At least 1×1, because createBitmap throws on a zero size, as happens before the first
        // layout.
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // All roots draw onto the same bitmap, so the dialogs are painted over the window in the
        // order roots() gives.
        roots().forEach { it.draw(Canvas(bitmap)) }
        return bitmap
    }
}
