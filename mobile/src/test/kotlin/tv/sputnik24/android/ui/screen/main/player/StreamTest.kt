package tv.sputnik24.android.ui.screen.main.player

import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import chat.ChatMessageAdapter
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.varni.vastushastraintelugu.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.sputnik24.android.ui.screen.main.MainGraphHost

/** The stream of a channel against the stub: its player, its chat history (two pages) and the live chat over the socket. */
@RunWith(RobolectricTestRunner::class)
class StreamTest {
    private lateinit var host: MainGraphHost

    @After
    fun stop() = host.stub.stop()

    /** Opens City News from its channel page (the preview plays it). */
    private fun openStream(signedIn: String?) {
        host = MainGraphHost(R.id.homeFragment, signedIn)
        host.nav.navigate(R.id.channelFragment, bundleOf("channelId" to 1L))
        host.waitFor { "News around the clock" in host.texts() }
        host.activity.findViewById<View>(R.id.ivPlayerPreview).performClick()
        host.waitFor { "Anna: Hello!" in host.texts() && host.views().any { it is StyledPlayerView } } // the player shows once its stream is had
    }

    private fun view(id: Int): View = host.views().first { it.id == id }

    @Test
    fun openingAStreamPlaysTheStubsUrlAndShowsBothPagesOfTheChatHistory() {
        openStream("viewer@example.com")
        val player = host.find<StyledPlayerView>().player!!
        assertEquals("${host.stub.apiUrl().removeSuffix("api/")}stub/streams/city-news.m3u8",
            player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // the older page, before the first page's oldest message
        val history = (host.find<RecyclerView>().adapter as ConcatAdapter).adapters[1] as ChatMessageAdapter
        host.waitFor { history.snapshot().items.map { it.message }.containsAll(listOf("Hello!", "First!")) }
        view(R.id.exoSound).performClick()
        assertEquals(0f, player.volume)
        view(R.id.exoPlaySwitch).performClick()
        assertFalse(player.playWhenReady)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the switch takes one click per half second
        view(R.id.exoPlaySwitch).performClick()
        assertTrue(player.playWhenReady) // a paused stream plays again
        view(R.id.exoFullscreen).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, host.activity.requestedOrientation)
    }

    @Test
    fun aSentMessageComesBackThroughTheSocketAndABlankOneIsNotSent() {
        openStream("viewer@example.com")
        val input = view(R.id.editText) as EditText
        input.setText("   ")
        view(R.id.ibSend).performClick()
        input.setText("Hi all")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the button takes one click per half second
        view(R.id.ibSend).performClick()
        host.waitFor { "Viewer: Hi all" in host.texts() }
        assertFalse(host.texts().any { it.startsWith("Viewer: ") && it != "Viewer: Hi all" })
    }

    @Test
    fun aGuestSeesTheHistoryAndTheLogInButtonInsteadOfTheField() {
        openStream(null)
        view(R.id.tvNotAvailable) // shown
        assertFalse(host.views().any { it.id == R.id.editText })
    }
}
