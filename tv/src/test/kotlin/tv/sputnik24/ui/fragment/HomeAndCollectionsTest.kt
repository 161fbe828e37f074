/*
 * Tests home's categories and channels and the channel collections, favourites and tags, against
 * the shared stub. boot opens MainActivity, waits at the QR log-in screen, then stores a token and
 * calls showHome directly instead of going back through the splash. Every wait goes through
 * waitFor with a 20 second limit and a label that becomes the assertion message; at additionally
 * requires the destination's fragment view to be attached to the window. Lists are read from
 * ChannelAdapter's items as Channel2 names, so a wait can compare the exact ordered names.
 */
package tv.sputnik24.ui.fragment

import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.varni.vastushastraintelugu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.sputnik24.BackendTest
import tv.sputnik24.TvBackend.Companion.until
import tv.sputnik24.ui.activity.MainActivity
import tv.sputnik24.ui.adapter.CategoryAdapter
import tv.sputnik24.ui.adapter.ChannelAdapter
import tv.sputnik24.ui.model.Category2
import tv.sputnik24.ui.model.Channel2

/** Home (categories and their channels) and the channel collections (favourites, a tag) against the stub. */
@RunWith(RobolectricTestRunner::class)
class HomeAndCollectionsTest : BackendTest() {
    /** Real time for the network, the app's clock for its posted work, until [done]. */
    private fun MainActivity.waitFor(what: String, done: MainActivity.() -> Boolean): MainActivity {
        // The label names what was awaited, so a timeout reports it instead of a bare failure.
        assertTrue(what, until(20_000) { done() })
        return this
    }

    private fun MainActivity.at(destination: Int) = waitFor(resources.getResourceEntryName(destination)) {
        navControllerSafety?.currentDestination?.id == destination &&
            supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager
                .also { it.executePendingTransactions() }.primaryNavigationFragment?.view?.isAttachedToWindow == true
    }

    /** Signed in, home as the splash opens it for an account without profiles to pick from (the seed user has some). */
    private fun boot(signedIn: Boolean = true): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().at(R.id.logInQrFragment)
        // Signed out, the test continues from the QR log-in screen.
        if (!signedIn) return activity
        backend.storeToken()
        activity.showHome()
        return activity.at(R.id.homeFragment)
    }

    /**
     * Sends the key to the given view itself rather than to the activity, so it reaches that item
     * whatever the window would do with it.
     */
    private fun MainActivity.press(view: View, code: Int) {
        val now = SystemClock.uptimeMillis()
        view.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0))
        view.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Items of any other type in the adapter's list are dropped before the names are compared.
     */
    private fun MainActivity.channels(list: Int) =
        (findViewById<RecyclerView>(list).adapter as ChannelAdapter).channels.filterIsInstance<Channel2>().map { it.name }

    /**
     * The whole ordered list must match; for example the label reads "[City News] in rvChannels".
     */
    private fun MainActivity.shows(list: Int, vararg names: String) =
        waitFor("${names.toList()} in ${resources.getResourceEntryName(list)}") { channels(list) == names.toList() }

    @Test
    fun homeListsCategoriesAndTheSelectedOnesChannelsWhichOpenTheirPage() {
        val activity = boot()
        val rvCategories = activity.findViewById<RecyclerView>(R.id.rvCategories)
        val categories = (rvCategories.adapter as CategoryAdapter).categories
        activity.waitFor("categories") { categories.size == 6 }
        assertEquals(listOf("Все каналы", "News", "Sport", "Kids", "Entertainment", "Documentaries"), categories.map { (it as Category2).name })
        // With the first category selected, all six of the stub's channels are listed.
        activity.waitFor("all channels") { channels(R.id.rvChannels).size == 6 }
        // DOWN on "all channels" selects News and loads its channel
        val first = activity.waitFor("laid out") { rvCategories.findViewHolderForAdapterPosition(0) != null }
            .let { rvCategories.findViewHolderForAdapterPosition(0)!!.itemView }
        first.requestFocus()
        activity.press(first, KeyEvent.KEYCODE_DPAD_DOWN)
        activity.shows(R.id.rvChannels, "City News")
        // Index 1 is News, the category after the one that had the focus.
        assertTrue((categories[1] as Category2).isSelected)
        val rvChannels = activity.findViewById<RecyclerView>(R.id.rvChannels)
        val channel = activity.waitFor("channel laid out") { rvChannels.findViewHolderForAdapterPosition(0) != null }
            .let { rvChannels.findViewHolderForAdapterPosition(0)!!.itemView }
        channel.requestFocus()
        // Pressed on the channel row itself, which opens that channel's page.
        activity.press(channel, KeyEvent.KEYCODE_DPAD_CENTER)
        activity.at(R.id.channelFragment).waitFor("the page") { findViewById<android.widget.TextView>(R.id.tvChannelName).text == "City News" }
        // back on home, focus returns to the channel that was opened
        activity.onBackPressed()
        activity.at(R.id.homeFragment).waitFor("the channel focused again") {
            findViewById<RecyclerView>(R.id.rvChannels).findViewHolderForAdapterPosition(0)?.itemView?.isFocused == true }
    }

    @Test
    fun anEmptyCategoryShowsNoChannels() {
        val activity = boot()
        val rvCategories = activity.findViewById<RecyclerView>(R.id.rvCategories)
        // The wait also needs position 4's holder laid out, since it is read right after.
        activity.waitFor("categories") { rvCategories.adapter!!.itemCount == 6 && rvCategories.findViewHolderForAdapterPosition(4) != null }
        val entertainment = rvCategories.findViewHolderForAdapterPosition(4)!!.itemView
        entertainment.requestFocus()
        activity.press(entertainment, KeyEvent.KEYCODE_DPAD_DOWN)
        // As DOWN on index 0 selected index 1 above, DOWN on index 4 selects index 5,
        // Documentaries, and the wait needs that category selected with no channels listed.
        activity.waitFor("no channels") { (rvCategories.adapter as CategoryAdapter).categories.let { (it[5] as Category2).isSelected } &&
            (findViewById<RecyclerView>(R.id.rvChannels).adapter as ChannelAdapter).channels.isEmpty() }
    }

    @Test
    fun favouritesListWhatTheUserMarked() {
        val activity = boot()
        activity.findViewById<View>(R.id.menuFavouriteContainer).performClick()
        // The seed user's favourites as the stub keeps them, in this order.
        activity.at(R.id.channelsCollectionFragment).shows(R.id.rvFavouriteChannels, "City News", "Movie House")
    }

    @Test
    fun aTagListsItsChannels() {
        val activity = boot()
        activity.showChannelsCollection(1, "News")
        // Tag 1's channels, the same two the tag chip on City News's page lists.
        activity.at(R.id.channelsCollectionFragment).shows(R.id.rvFavouriteChannels, "City News", "Nature World")
    }

    @Test
    fun anUnknownTagOpensTheErrorScreen() {
        val activity = boot()
        // A tag id the stub does not know leads to the error screen instead of an empty
        // collection.
        activity.showChannelsCollection(99, "Nothing")
        activity.at(R.id.errorFragment)
    }

    @Test
    fun signedOutFavouritesAskToSignIn() {
        val activity = boot(signedIn = false)
        activity.showChannelsCollection(0, "Favourites")
        // Looked up as nullable because the container may not be inflated when the wait first
        // polls.
        activity.at(R.id.channelsCollectionFragment).waitFor("sign-in offer") { findViewById<View?>(R.id.unAuthorizedContainer)?.isShown == true }
        activity.findViewById<View>(R.id.btnLetsAuth).performClick()
        // The sign-in button leads back to the QR log-in screen.
        activity.at(R.id.logInQrFragment)
    }
}
