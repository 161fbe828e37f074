package tv.sputnik24.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.junit.After
import org.robolectric.Shadows.shadowOf
import stubs.backend.mobile.MobileStubServer
import tv.sputnik24.android.ui.screen.MainActivity

/** A test that drives the app's screens against a stub backend of its own. */
abstract class ScreenTest {
    protected val stub: MobileStubServer = MobileStubServer.start(0).also { System.setProperty("mobile.api.url", it.apiUrl()) }
    protected lateinit var activity: MainActivity

    @After
    fun stop() = stub.stop()

    /** Runs the main looper a frame on, so that lists lay out what they were told. */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    protected fun waitFor(what: () -> Boolean) {
        repeat(100) { idle(); if (what()) return; Thread.sleep(50) }
        throw AssertionError("timed out; shown: ${texts()}")
    }

    protected fun views(v: View = activity.window.decorView): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    protected fun texts() = views().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }
}
