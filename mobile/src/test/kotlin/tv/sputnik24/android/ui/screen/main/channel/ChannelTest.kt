/*
 * A single end-to-end test on the ScreenTest base, whose stub server and API address are set when
 * the instance is built. It stores a session, starts MainActivity, likes the home banner's
 * channel, opens that channel's page by id and follows one of its tags. Each stage waits on shown
 * texts or adapter counts through waitFor, which runs the main looper forward 20 ms between
 * checks.
 */
package tv.sputnik24.android.ui.screen.main.channel

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.EncryptedPreferences
import tv.sputnik24.android.ScreenTest
import tv.sputnik24.android.ui.screen.MainActivity
import tv.sputnik24.android.ui.view.LikeViewWithButton
import tv.sputnik24.core.domain.entity.model.AccessToken
import tv.sputnik24.local.TokenLocalSourceImpl

/** The channel page against the stub: a liked channel shows its programme, tags and similar channels; a tag opens its channels. */
@RunWith(RobolectricTestRunner::class)
class ChannelTest : ScreenTest() {

    @Test
    fun likedChannelShowsProgrammeAndSimilarChannelsAndItsTagOpensTheSubcategory() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            // The session is stored before the activity exists, so the start routes to home
            // already signed in.
            TokenLocalSourceImpl(EncryptedPreferences.Factory(app))
                .set(AccessToken(stub.tokenFor("viewer@example.com"), System.currentTimeMillis() + 3_600_000, 1))
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Thread.sleep(1200) // the splash's minimum time
        waitFor { texts().contains("City News") }
        // the programme shows for favourite channels: the home banner's City News is liked first
        val like = activity.findViewById<LikeViewWithButton>(R.id.likeViewLayout)
        // The click goes to the inner frame view, not to the LikeViewWithButton itself.
        like.findViewById<View>(R.id.frame).performClick()
        waitFor { like.liked2 }
        // Navigates in the inner main graph, not the activity's top-level graph, passing channelId
        // 1.
        Navigation.findNavController(activity, R.id.mainFragmentContainer)
            .navigate(R.id.channelFragment, bundleOf("channelId" to 1L))
        waitFor { texts().containsAll(listOf("News around the clock", "News")) }
        // Any one of these programme titles is enough.
        waitFor { texts().any { it in listOf("Morning Report", "Weather", "World Today") } }
        // The similar-channels list counts as loaded once its adapter has at least one item.
        waitFor { (activity.findViewById<RecyclerView>(R.id.rvSimilarChannels).adapter?.itemCount ?: 0) > 0 }
        // Requiring NO_ID picks the tag among the views that show "News".
        views().first { it.isShown && (it as? TextView)?.text == "News" && it.id == View.NO_ID }.performClick()
        waitFor { activity.findViewById<View>(R.id.rvChannelList)?.isShown == true }
    }
}
