package tv.sputnik24.android.ui.screen.main.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.varni.vastushastraintelugu.R
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import preferences.EncryptedPreferences
import stubs.backend.mobile.MobileStubServer
import subcategory.SubcategoryChannelAdapter
import tv.sputnik24.android.ui.model.TagModel
import tv.sputnik24.android.ui.screen.MainActivity
import tv.sputnik24.android.ui.screen.main.home.categories.CategoryAdapter
import tv.sputnik24.android.ui.view.LikeViewWithButton
import tv.sputnik24.core.domain.entity.model.AccessToken
import tv.sputnik24.local.TokenLocalSourceImpl

/** Home against the stub backend: banners, paged categories with their channels, like and unlike; a subcategory. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val stub = MobileStubServer.start(0).also { System.setProperty("mobile.api.url", it.apiUrl()) }
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    @After
    fun stop() = stub.stop()

    /** Starts the app with a session of [token] (none: the log-in screen, skipped as a guest). */
    private fun start(token: String?) {
        token?.let {
            runBlocking { TokenLocalSourceImpl(EncryptedPreferences.Factory(app)).set(AccessToken(it, System.currentTimeMillis() + 3_600_000, 1)) }
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Thread.sleep(1200) // the splash's minimum time
        idle()
        if (token == null) activity.findViewById<View>(R.id.tvAuthSkip).performClick()
        waitFor { texts().contains("City News") }
    }

    /** Runs the main looper a frame on, so that lists lay out what they were told. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun waitFor(what: () -> Boolean) {
        repeat(100) { idle(); if (what()) return; Thread.sleep(50) }
        throw AssertionError("timed out; shown: ${texts()}")
    }

    private fun views(v: View = activity.window.decorView): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts() = views().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    private val likeView get() = activity.findViewById<LikeViewWithButton>(R.id.likeViewLayout)

    private fun like() {
        likeView.findViewById<View>(R.id.frame).performClick()
        idle()
    }

    /** Whether the stub holds channel 1 as a favourite of [token]'s user. */
    private fun favouriteAtStub(token: String) =
        (URL(stub.apiUrl() + "v1/channels/1").openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", token)
            inputStream.bufferedReader().readText().contains("\"chanel_isFavorite\":true")
        }

    @Test
    fun homeShowsBannersAndBothPagesOfCategoriesWithTheirChannels() {
        start(stub.tokenFor("viewer@example.com"))
        waitFor { texts().containsAll(listOf("News", "City News", "Business Hour", "World 24")) }
        val categories = (activity.findViewById<RecyclerView>(R.id.contentList).adapter as ConcatAdapter)
            .adapters.filterIsInstance<CategoryAdapter>().single()
        // the stub's second page of categories follows the first
        waitFor { categories.snapshot().items.map { it.name } == listOf("News", "Sport", "Kids", "Entertainment") }
    }

    @Test
    fun likeTogglesAndPersistsAtTheStub() {
        val token = stub.tokenFor("viewer@example.com")
        start(token)
        assertFalse(likeView.liked2)
        like()
        waitFor { likeView.liked2 }
        assertTrue(favouriteAtStub(token))
        like()
        waitFor { !likeView.liked2 }
        assertFalse(favouriteAtStub(token))
    }

    @Test
    fun guestLikeOpensTheUnauthorizedDialog() {
        start(null)
        like()
        val dialogs = { activity.supportFragmentManager.fragments[0].childFragmentManager.fragments.filterIsInstance<DialogFragment>() }
        waitFor { dialogs().isNotEmpty() }
        val dialog = dialogs().last()
        assertEquals(app.getString(R.string.need_auth_for_favorite_desc),
            dialog.dialog!!.findViewById<TextView>(R.id.tvDescription).text.toString())
    }

    @Test
    fun likeIsRolledBackWhenTheStubCantBeReached() {
        start(stub.tokenFor("viewer@example.com"))
        stub.stop()
        like()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.fail_no_connection) }
        assertFalse(likeView.liked2)
    }

    @Test
    fun subcategoryShowsThePagedChannelsOfItsTag() {
        start(stub.tokenFor("viewer@example.com"))
        Navigation.findNavController(activity, R.id.mainFragmentContainer)
            .navigate(R.id.subcategoryFragment, bundleOf("tag" to TagModel(1, "News")))
        waitFor { texts().contains("News") && !texts().contains("Смотреть") }
        val channels = activity.findViewById<RecyclerView>(R.id.rvChannelList).adapter as SubcategoryChannelAdapter
        waitFor { channels.snapshot().items.map { it.name } == listOf("City News", "Business Hour", "World 24") }
    }
}
