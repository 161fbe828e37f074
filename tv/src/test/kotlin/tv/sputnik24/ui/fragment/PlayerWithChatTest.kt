/*
 * Opens a channel page through MainActivity and drives its player into fullscreen. fullscreen()
 * waits past the splash, optionally stores a token and sets a child profile, opens city-news by
 * slug, waits for a media item and presses a button. page() and player() walk through the nav
 * host, the channel fragment's own player nav host and its first child to reach
 * PlayerWithChatFragment. Each returns null until every level exists. The tests check the stream
 * URL, a chat message round trip, and that a child profile has no chat button.
 */
package tv.sputnik24.ui.fragment

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.varni.vastushastraintelugu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tv.sputnik24.BackendTest
import tv.sputnik24.TvBackend.Companion.until
import tv.sputnik24.databinding.ViewControlPlayer2Binding
import tv.sputnik24.ui.activity.MainActivity
import tv.sputnik24.ui.adapter.viewholder.ChatMessageVH
import tv.sputnik24.ui.model.UserProfile

/**
 * The channel page's player and its live chat, through MainActivity against the stub.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerWithChatTest : BackendTest() {
    /** Real time for the network and the socket, the app's clock for its posted work, until [done]. */
    private fun MainActivity.awaitUntil(done: MainActivity.() -> Boolean): MainActivity {
        // Fails without a message if done is still false after 20 seconds, and returns the
        // activity for chaining.
        assertTrue(until(20_000) { done() })
        return this
    }

    /**
     * The channel page is the nav host's primary navigation fragment. The safe cast yields null on
     * any other screen.
     */
    private fun MainActivity.page() = (supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as? ChannelFragment

    private fun MainActivity.player() = page()?.childFragmentManager?.findFragmentById(R.id.playerNavHostFragment)
        ?.childFragmentManager?.fragments?.firstOrNull() as? PlayerWithChatFragment

    /** A channel page with its player playing, then [button] pressed (btnFullscreen, or btnChat: fullscreen with the chat). */
    private fun fullscreen(button: Int, signedIn: Boolean = true, child: Boolean = false): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits only until the splash is left, whichever screen follows, before the session is
        // changed.
        activity.awaitUntil { navControllerSafety?.currentDestination?.id != R.id.splashScreenFragment }
        if (signedIn) backend.storeToken()
        // Replaces the view model's profile list with a single profile named Kid for the stub's
        // user. This happens before the channel page opens.
        if (child) activity.mainViewModel.setProfilesList(listOf(UserProfile(backend.stub.issueToken().userId(), "Kid", null, 3, true, false, 6)))
        activity.showChannelBySlug("city-news")
        // Waits until the player has a current media item, that is until playback of the channel
        // is set up, before pressing the button.
        activity.awaitUntil { player()?.playerSputnik24?.currentMediaItem != null }
        activity.findViewById<View>(button).performClick()
        // Both buttons must leave the player view model in fullscreen. page()!! fails if the
        // channel page is gone.
        return activity.awaitUntil { page()!!.playerViewModel!!.isPlayerFullscreen }
    }

    @Test
    fun fullscreenPlaysTheChannelsStreamFromTheStub() {
        val activity = fullscreen(R.id.btnFullscreen, signedIn = false)
        val source = activity.page()!!.playerViewModel!!.currentChannel!!.source!!
        // The source must be served from the stub's host, which is apiUrl with its /api part cut
        // off, and end with the city-news stream path. The source is the failure message.
        assertTrue(source, source.startsWith(backend.stub.apiUrl().substringBefore("/api")) && source.endsWith("/stub/streams/city-news.m3u8"))
        // The URI the player loaded must equal the channel's source exactly.
        assertEquals(source, activity.player()!!.playerSputnik24!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun sentMessageComesBackThroughTheSocketIntoTheListAndAnEmptyOneIsNotSent() {
        val activity = fullscreen(R.id.btnChat)
        val player = activity.player()!!
        val chat = player.binding.unsafe.chat
        activity.awaitUntil { chat.containerEditText.visibility == View.VISIBLE }
        chat.containerEditText.performClick()
        activity.awaitUntil { chat.btnSend.visibility == View.VISIBLE }
        // Whitespace only: after send, the field is cleared and the sending state stays null, so
        // nothing was sent.
        chat.etChatMessage.setText("   ")
        chat.btnSend.performClick()
        assertEquals("", chat.etChatMessage.text.toString())
        assertNull(player.chatViewModel!!.messageSendingState.value)
        chat.etChatMessage.setText("Hello from the TV")
        chat.btnSend.performClick()
        // Row 0 must show the text after a sender prefix ending in a colon and a space. That row
        // appears only once the socket brings the message back.
        activity.awaitUntil {
            (chat.rvChat.findViewHolderForAdapterPosition(0) as? ChatMessageVH)?.binding?.tvChatMessage?.text?.endsWith(": Hello from the TV") == true
        }
        // The returned message is flagged as the user's own, and the field is empty again.
        assertEquals(true, player.chatAdapter.messagesList[0].isYourMessage)
        assertEquals("", chat.etChatMessage.text.toString())
    }

    @Test
    fun aChildProfileHasNoChat() {
        val activity = fullscreen(R.id.btnFullscreen, child = true)
        // The control view's binding is cast to the second control layout to reach the chat-mode
        // button.
        val controls = activity.player()!!.playerControlViewBinding.binding as ViewControlPlayer2Binding
        assertEquals(View.GONE, controls.btnChatMode.visibility)
    }
}
