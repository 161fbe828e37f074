/*
 * Searches the stub's seed channels through the on-screen keyboard. search() boots the app, waits
 * past the splash, signs in through the given lambda and opens search. It then switches the
 * keyboard layout, focuses each key matching a query character and presses ENTER on it, and
 * finally presses search. It returns the paging adapter grabbed before typing, so even the test
 * whose session is refused still has it. Results are read from the adapter's snapshot. press()
 * sends a DOWN and UP pair to the activity and drains the main looper, so each key's effect has
 * run before the next key.
 */
package tv.sputnik24.ui.fragment

import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.sputnik24.Sputnik24App
import tv.sputnik24.BackendTest
import tv.sputnik24.TvBackend.Companion.until
import tv.sputnik24.core.domain.SearchChannelModel
import tv.sputnik24.core.domain.TokenModel
import tv.sputnik24.local.datasource.TokenLocalDatasourceImpl
import tv.sputnik24.ui.activity.MainActivity
import tv.sputnik24.ui.adapter.SearchChannelsPagingAdapter
import tv.sputnik24.ui.view.keyboard.Key2

/** Search against the stub: typed on the on-screen keyboard, paged into the grid, a result opens its channel. */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest : BackendTest() {
    /**
     * Set by each search call and used by destination and press.
     */
    private lateinit var activity: MainActivity

    private fun tokens() = (RuntimeEnvironment.getApplication() as Sputnik24App).appComponent.tokenLocalDatasourceImplProvider.get() as TokenLocalDatasourceImpl

    private fun destination() = activity.navControllerSafety?.currentDestination?.id

    private fun press(code: Int) {
        val now = SystemClock.uptimeMillis()
        activity.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0))
        activity.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signed in, opens search as the drawer's item does, types [query] key by key (Latin layout) and presses search. */
    private fun search(query: String, signIn: () -> Unit = { backend.storeToken() }): SearchChannelsPagingAdapter {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Any non-null destination other than the splash counts as booted.
        until(10_000) { destination().let { it != null && it != R.id.splashScreenFragment } }
        signIn()
        activity.showSearch()
        // The keyboard view exists only once the search screen is shown.
        until(10_000) { activity.findViewById<View>(R.id.keyboard) != null }
        val keyboard = activity.findViewById<View>(R.id.keyboard) as android.view.ViewGroup
        val adapter = activity.findViewById<RecyclerView>(R.id.rvSearchChannels).adapter as SearchChannelsPagingAdapter // before a refused session leaves the screen
        // Pressed once, before typing, so the keys carry Latin symbols.
        activity.findViewById<View>(R.id.btnSwitchLanguage).performClick()
        // For each character, the first key whose symbol equals it is focused and ENTER is
        // pressed. first throws if no key has that symbol.
        for (c in query) keyboard.children.first { (it as? Key2)?.symbol == "$c" }.requestFocus().also { press(KeyEvent.KEYCODE_ENTER) }
        activity.findViewById<View>(R.id.btnSearch).requestFocus()
        press(KeyEvent.KEYCODE_ENTER)
        return adapter
    }

    /**
     * snapshot lists the items loaded so far, across pages.
     */
    private fun SearchChannelsPagingAdapter.names() = snapshot().items.map { (it as SearchChannelModel).name }

    @Test
    fun typedQueryListsMatchesAndEnterOnOneOpensItsChannel() {
        val adapter = search("or")
        assertEquals("or", activity.findViewById<TextView>(R.id.tvEditText).text.toString())
        // Of the seed channel names, only two contain "or".
        until(10_000) { adapter.itemCount == 2 }
        assertEquals(listOf("Sport Arena", "Nature World"), adapter.names())
        press(KeyEvent.KEYCODE_DPAD_DOWN) // from the search button to the first result
        press(KeyEvent.KEYCODE_ENTER)
        // The channel page must show the chosen name. The nullable lookup lets the poll continue
        // until the view exists.
        until(10_000) { activity.findViewById<TextView?>(R.id.tvChannelName)?.text == "Sport Arena" }
        assertEquals(R.id.channelFragment, destination())
    }

    @Test
    fun resultsPageInBeyondTheFirstPage() {
        val adapter = search("e") // 5 seed channels, 4 a page
        // Five items means the second page was loaded too.
        until(10_000) { adapter.itemCount == 5 }
        assertEquals(listOf("City News", "Sport Arena", "Movie House", "Music Wave", "Nature World"), adapter.names())
    }

    @Test
    fun noMatchShowsTheEmptyText() {
        search("zz")
        val empty = activity.findViewById<TextView>(R.id.tvEmptyResult)
        until(10_000) { empty.visibility == View.VISIBLE }
        // The empty text quotes the query.
        assertEquals("Nothing found for \"zz\"", empty.text.toString())
    }

    @Test
    fun sessionTheServerNoLongerKnowsLogsOutToTheQrScreen() {
        // Saves a token the stub does not know, with user id 1 and expiry Long.MAX_VALUE. The save
        // runs on a joined worker thread before search continues.
        search("or") { Thread { tokens().saveToken(TokenModel(1, "revoked", "revoked", Long.MAX_VALUE)) }.run { start(); join() } }
        // The server's rejection of the session must end on the QR log-in screen.
        until(10_000) { destination() == R.id.logInQrFragment }
        assertEquals(R.id.logInQrFragment, destination())
    }
}
