package tv.sputnik24.android.ui.screen.main.channel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.varni.vastushastraintelugu.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.EncryptedPreferences
import stubs.backend.mobile.MobileStubServer
import tv.sputnik24.android.ui.screen.MainActivity
import tv.sputnik24.android.ui.view.LikeViewWithButton
import tv.sputnik24.core.domain.entity.model.AccessToken
import tv.sputnik24.local.TokenLocalSourceImpl

/** The channel page against the stub: a liked channel shows its programme, tags and similar channels; a tag opens its channels. */
@RunWith(RobolectricTestRunner::class)
class ChannelTest {
    private val stub = MobileStubServer.start(0).also { System.setProperty("mobile.api.url", it.apiUrl()) }
    private lateinit var activity: MainActivity

    @After
    fun stop() = stub.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun waitFor(what: () -> Boolean) {
        repeat(100) { idle(); if (what()) return; Thread.sleep(50) }
        throw AssertionError("timed out; shown: ${texts()}")
    }

    private fun views(v: View = activity.window.decorView): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts() = views().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    @Test
    fun likedChannelShowsProgrammeAndSimilarChannelsAndItsTagOpensTheSubcategory() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            TokenLocalSourceImpl(EncryptedPreferences.Factory(app))
                .set(AccessToken(stub.tokenFor("viewer@example.com"), System.currentTimeMillis() + 3_600_000, 1))
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Thread.sleep(1200) // the splash's minimum time
        waitFor { texts().contains("City News") }
        // the programme shows for favourite channels: the home banner's City News is liked first
        val like = activity.findViewById<LikeViewWithButton>(R.id.likeViewLayout)
        like.findViewById<View>(R.id.frame).performClick()
        waitFor { like.liked2 }
        Navigation.findNavController(activity, R.id.mainFragmentContainer)
            .navigate(R.id.channelFragment, bundleOf("channelId" to 1L))
        waitFor { texts().containsAll(listOf("News around the clock", "News")) }
        waitFor { texts().any { it in listOf("Morning Report", "Weather", "World Today") } }
        waitFor { (activity.findViewById<RecyclerView>(R.id.rvSimilarChannels).adapter?.itemCount ?: 0) > 0 }
        views().first { it.isShown && (it as? TextView)?.text == "News" && it.id == View.NO_ID }.performClick()
        waitFor { activity.findViewById<View>(R.id.rvChannelList)?.isShown == true }
    }
}
