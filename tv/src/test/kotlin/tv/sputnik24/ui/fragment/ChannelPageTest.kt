/*
 * Tests the channel page by booting MainActivity, waiting until the splash has routed away, and
 * opening a channel by slug through the activity. Each wait goes through awaitUntil, which polls
 * until and fails the test on timeout. The page is found as the nav host's primary navigation
 * fragment, so page() can be polled while another screen is still in front. Signed-in tests store
 * the token only after start-up, then open the page.
 */
package tv.sputnik24.ui.fragment

import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.varni.vastushastraintelugu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tv.sputnik24.BackendTest
import tv.sputnik24.TvBackend.Companion.until
import tv.sputnik24.ui.activity.MainActivity
import tv.sputnik24.ui.adapter.ChannelAdapter
import tv.sputnik24.ui.model.Channel2

/** The channel page through MainActivity against the stub: name and description, tag chips, favourite, no slug. */
@RunWith(RobolectricTestRunner::class)
class ChannelPageTest : BackendTest() {
    /** Real time for the network, the app's clock for its posted work, until [done]. */
    private fun MainActivity.awaitUntil(ms: Long = 10_000, done: MainActivity.() -> Boolean): MainActivity {
        // Unlike a bare until, a timeout fails here with a false result instead of letting the
        // test go on.
        assertTrue(until(ms) { done() })
        return this
    }

    /**
     * The safe cast yields null while a different fragment is primary, so waits can poll this
     * freely.
     */
    private fun MainActivity.page(): ChannelFragment? =
        (supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? ChannelFragment

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun open(slug: String, signedIn: Boolean = false): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Leaving the splash means the start-up routing, run signed out, is settled before
        // anything else happens.
        activity.awaitUntil { navControllerSafety?.currentDestination?.id != R.id.splashScreenFragment }
        if (signedIn) Thread { backend.storeToken() }.apply { start(); join() } // Room refuses the main thread
        activity.showChannelBySlug(slug)
        // A view alone may still be empty; the filled channel name marks that the stub's channel
        // has been loaded.
        return activity.awaitUntil { page()?.view != null && text(R.id.tvChannelName).isNotEmpty() }
    }

    @Test
    fun pageShowsTheStubsChannelAndItsTagChipListsTheTagsChannels() {
        val activity = open("city-news")
        assertEquals("City News", activity.text(R.id.tvChannelName))
        assertEquals("News around the clock", activity.text(R.id.tvChannelDescription))
        activity.awaitUntil { text(R.id.tvLiveProgramName).isNotEmpty() }
        val tags = activity.findViewById<RecyclerView>(R.id.rvChannelTags)
        // One more idle runs work posted during the chip's layout before it is clicked.
        activity.awaitUntil { tags.findViewHolderForAdapterPosition(0) != null }.also { shadowOf(Looper.getMainLooper()).idle() }
        tags.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Nullable throughout: the list may not be on screen yet or may hold a different adapter;
        // the result is the names of the Channel2 items only.
        val channels = { (activity.findViewById<RecyclerView?>(R.id.rvFavouriteChannels)?.adapter as? ChannelAdapter)?.channels?.filterIsInstance<Channel2>()?.map { it.name } }
        activity.awaitUntil { channels() == listOf("City News", "Nature World") }
    }

    @Test
    fun favouriteTogglesAndSurvivesAReload() {
        val activity = open("sport-arena", signedIn = true)
        // The stub's seed user starts without this channel among favourites, so the toggle has
        // something to change.
        assertEquals(false, activity.page()!!.channelViewModel.isChannelFavorite)
        activity.findViewById<android.view.View>(R.id.btnFavorite).performClick()
        val saved = activity.page()!!.channelViewModel.spamHelperSetChannelFavorite
        // True when no job exists or it has finished; for example a null job gives null != false,
        // which is true, so the wait ends at once.
        activity.awaitUntil { saved.changingJob?.isCompleted != false }
        val first = activity.page()
        activity.showChannelBySlug("sport-arena") // the page again, fetched anew
        // Comparing identity with the earlier fragment makes sure the check below reads the
        // reloaded page, not the one that was toggled.
        activity.awaitUntil { page().let { it !== first && it?.view != null } && text(R.id.tvChannelName).isNotEmpty() }
        assertEquals(true, activity.page()!!.channelViewModel.isChannelFavorite)
    }

    @Test
    fun noSlugShowsTheErrorDialog() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.awaitUntil { navControllerSafety?.currentDestination?.id != R.id.splashScreenFragment }
        // Navigates straight to the page with no slug argument, which is expected to end in a
        // dialog.
        activity.navControllerSafety!!.navigate(R.id.channelFragment)
        activity.awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    }
}
