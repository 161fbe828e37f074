/*
 * Drives the app from a child-profile session to a channel page. storeChildToken logs into profile
 * 11 at the stub and saves the resulting token, then the activity boots and must land on
 * homeForKidsFragment by itself, listing only the channels that profile may see. Pressing
 * DPAD_CENTER on the third card must navigate to channelFragment with that channel's slug as its
 * argument. The fragment factory is swapped before the key press, so opening the page builds an
 * empty Fragment instead of ChannelFragment.
 */
package tv.sputnik24.ui.fragment

import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.RecyclerView
import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.sputnik24.Sputnik24App
import tv.sputnik24.BackendTest
import tv.sputnik24.TvBackend.Companion.until
import tv.sputnik24.core.domain.TokenModel
import tv.sputnik24.local.datasource.TokenLocalDatasourceImpl
import tv.sputnik24.remote.datasource.ProfileRemoteDataSourceImpl
import tv.sputnik24.ui.activity.MainActivity
import tv.sputnik24.ui.adapter.ChannelsForKidsAdapter
import tv.sputnik24.ui.model.Channel2

/** Child mode: a session on a child profile starts on the kids' home, whose channels open their page. */
@RunWith(RobolectricTestRunner::class)
class HomeForKidsTest : BackendTest() {
    /**
     * Polls done through until for up to 20 seconds and fails with what as the message if it never
     * holds. It returns the receiver so a wait can be chained into a lookup, as the kids-home wait
     * is.
     */
    private fun MainActivity.waitFor(what: String, done: MainActivity.() -> Boolean): MainActivity {
        assertTrue(what, until(20_000) { done() })
        return this
    }

    /** Signed in and switched to the seed's child profile (11, up to 6+) by the stub's profile log-in, as the profile switcher does. */
    private fun storeChildToken() = Thread {
        // Runs on a separate thread that is joined before returning, so runBlocking and the token
        // store's write happen off the main thread while the test still waits for both.
        val app = RuntimeEnvironment.getApplication() as Sputnik24App
        // logInProfile gets a fresh access token of the seed user, profile 11 and true. The !!
        // fails the test here if the stub returns no profile session.
        val kid = runBlocking {
            (app.appComponent.profileRemoteDataSourceImplProvider.get() as ProfileRemoteDataSourceImpl)
                .logInProfile(backend.stub.issueToken().accessToken(), 11, true, null)!!
        }
        (app.appComponent.tokenLocalDatasourceImplProvider.get() as TokenLocalDatasourceImpl)
            .saveToken(TokenModel(kid.profileId, kid.accessToken, kid.refreshToken, kid.expiresAt))
    }.run { start(); join() }

    @Test
    fun childProfileStartsOnKidsHomeWhoseChannelOpensItsPage() {
        // The token must be saved before the activity is built, because the start screen is chosen
        // while setup() runs create, start and resume.
        storeChildToken()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.waitFor("kids home") { navControllerSafety?.currentDestination?.id == R.id.homeForKidsFragment }
            .let { it.findViewById<RecyclerView>(R.id.rvKidsChannels) }
        val adapter = list.adapter as ChannelsForKidsAdapter
        // Waits for both the list data and a bound view holder at position 2, because the card is
        // read by position below and would be null before layout.
        activity.waitFor("kids channels") { adapter.listOfKidsChannels.isNotEmpty() && list.findViewHolderForAdapterPosition(2) != null }
        // the stub keeps the 16+ and 12+ channels from a 6+ profile
        assertEquals(listOf("City News", "Sport Arena", "Kids Land", "Nature World"), adapter.listOfKidsChannels.map { (it as Channel2).name })
        // Position 2 is Kids Land in the asserted order. Focus is given to it as a remote user
        // would before pressing the centre key.
        val kidsLand = list.findViewHolderForAdapterPosition(2)!!.itemView
        kidsLand.requestFocus()
        // the channel page is another issue's: a blank stand-in takes its place
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragmentFactory =
            object : FragmentFactory() {
                // Matches on the class name's suffix, so only the channel page is affected; every
                // other destination is built by the default factory.
                override fun instantiate(loader: ClassLoader, name: String) =
                    if (name.endsWith(".ChannelFragment")) Fragment() else super.instantiate(loader, name)
            }
        // Both events share one timestamp. The DOWN then UP pair of the centre key is what a view
        // treats as a click.
        val now = SystemClock.uptimeMillis()
        kidsLand.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0))
        kidsLand.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0))
        // Runs the navigation posted by the click before the back stack is read.
        shadowOf(Looper.getMainLooper()).idle()
        val entry = activity.navControllerSafety!!.currentBackStackEntry!!
        assertEquals(R.id.channelFragment, entry.destination.id)
        // The page is opened with the channel's slug as its argument: Kids Land becomes kids-land.
        assertEquals("kids-land", entry.arguments!!.getString("channelSlug"))
    }
}
