package tv.sputnik24

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import tv.sputnik24.ui.activity.MainActivity
import tv.sputnik24.ui.view.CustomEditText

/**
 * The TV app's run command (README "Running the TV app"): starts redis-server and the stub backend,
 * boots Sputnik24App and MainActivity, performs the steps of -Dsteps (separated by ';') and after
 * each prints the visible views and saves a PNG under tv/target/run/; `approve` approves the QR shown, as the phone would. -Dtoken stores a session first,
 * -Dupdate makes the stub ask for an update.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi") // a TV's display: 1920x1080 px
class TvRun {

    private lateinit var activity: MainActivity
    private lateinit var backend: TvBackend
    private val out = File("target/run").apply { deleteRecursively(); mkdirs() }

    @Test
    fun run() = TvBackend().use { backend ->
        this.backend = backend
        if (System.getProperty("token") != null) backend.storeToken()
        if (System.getProperty("update") != null) backend.stub.setUpdateRequired(true)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false) // a TV has no touch screen: the remote moves the focus
        androidx.work.WorkManager.initialize(org.robolectric.RuntimeEnvironment.getApplication(), androidx.work.Configuration.Builder().build()) // as its start-up provider does on a device
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        show(0, "start")
        System.getProperty("steps", "wait:4000").split(';').filter { it.isNotBlank() }
            .forEachIndexed { i, step -> perform(step.trim()); show(i + 1, step.trim()) }
    }

    private fun perform(step: String) {
        val verb = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        when (verb) {
            "key" -> key(KeyEvent.keyCodeFromString("KEYCODE_$arg"))
            "back" -> key(KeyEvent.KEYCODE_BACK)
            "click" -> find(arg).run { requestFocus(); performClick() }
            "hold" -> generateSequence(find(arg)) { it.parent as? View }.first { it.isLongClickable } // OK held down on it
                .run { requestFocus(); performLongClick() }
            "type" -> find(arg.substringBefore('=')).let { v -> (v as? CustomEditText ?: walk(v).filterIsInstance<CustomEditText>().firstOrNull())
                ?.setText(arg.substringAfter('=')) ?: (v as? EditText ?: walk(v).filterIsInstance<EditText>().first()).setText(arg.substringAfter('=')) }
            "wait" -> waitFor(arg.ifEmpty { "1000" }.toLong())
            "approve" -> backend.stub.approveQr(androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity).getString("UUID", null)!!)
            else -> error("unknown step $step (key:DPAD_DOWN|ENTER|BACK..., click:ID|TEXT, hold:ID|TEXT, type:ID=TEXT, back, wait:MS, approve)")
        }
        waitFor(100)
    }

    /** To the dialog shown, else the activity; an arrow nothing took moves the focus, as the window does on a device. */
    private fun key(code: Int) {
        val now = SystemClock.uptimeMillis()
        val window: android.view.Window.Callback = dialog() ?: activity
        val taken = window.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0))
        window.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0))
        val direction = mapOf(KeyEvent.KEYCODE_DPAD_UP to View.FOCUS_UP, KeyEvent.KEYCODE_DPAD_DOWN to View.FOCUS_DOWN,
            KeyEvent.KEYCODE_DPAD_LEFT to View.FOCUS_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT to View.FOCUS_RIGHT)[code]
        if (!taken && direction != null) root().findFocus()?.focusSearch(direction)?.requestFocus(direction)
    }

    /** Real time for the network and the app's clock for its posted work, in 50 ms steps. */
    private fun waitFor(ms: Long) {
        repeat((ms / 50).toInt().coerceAtLeast(1)) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The dialog shown on top, else the activity. */
    private fun root(): View = dialog()?.window?.decorView ?: activity.window.decorView

    private fun find(key: String): View = walk(root()).firstOrNull { idName(it) == key || (it is TextView && it.text.toString() == key) }
        ?: error("no visible view with id or text '$key'")

    private fun walk(v: View): List<View> = if (!v.isShown) emptyList()
        else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())

    private fun idName(v: View) = if (v.id > 0xFFFFFF) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    private var logsSeen = 0
    private var toastsSeen = 0

    private fun show(n: Int, step: String) {
        println("== $n $step (screen: ${activity.navControllerSafety?.currentDestination?.label ?: activity.navControllerSafety?.currentDestination?.displayName})")
        ShadowLog.getLogs().drop(logsSeen).also { logsSeen += it.size }
            .filter { it.type >= android.util.Log.WARN }.forEach { println("  ! ${it.tag}: ${it.msg}") }
        ShadowToast.shownToastCount().takeIf { it > toastsSeen }?.let { toastsSeen = it; println("  toast: ${ShadowToast.getTextOfLatestToast()}") }
        walk(root()).filter { idName(it) != null || (it is TextView && it.text.isNotEmpty()) || it.isFocused }.forEach {
            val focus = if (it.isFocused) " [focused]" else ""
            println("  ${it.javaClass.simpleName} ${idName(it) ?: ""} ${(it as? TextView)?.text ?: ""}".trimEnd() + focus)
        }
        val decor = root()
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File(out, "%02d.png".format(n)).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
