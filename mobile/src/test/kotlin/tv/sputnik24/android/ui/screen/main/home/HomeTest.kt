/*
 * Robolectric tests of the home screen that drive MainActivity against the stub backend that the
 * ScreenTest base class provides, together with `activity`, `idle`, `waitFor` and `texts`. Every
 * test calls start first. It stores a session token or signs in as a guest, builds the activity
 * and waits for the loaded home. Like tests then click the like view and check two places: the
 * view's `liked2` flag, and the stub's own record, read back with a raw HTTP request.
 */
package tv.sputnik24.android.ui.screen.main.home

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.varni.vastushastraintelugu.R
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import preferences.EncryptedPreferences
import subcategory.SubcategoryChannelAdapter
import tv.sputnik24.android.ui.model.TagModel
import tv.sputnik24.android.ScreenTest
import tv.sputnik24.android.ui.screen.MainActivity
import tv.sputnik24.android.ui.screen.main.home.categories.CategoryAdapter
import tv.sputnik24.android.ui.view.LikeViewWithButton
import tv.sputnik24.core.domain.entity.model.AccessToken
import tv.sputnik24.local.TokenLocalSourceImpl

/** Home against the stub backend: banners, paged categories with their channels, like and unlike; a subcategory. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : ScreenTest() {
    /**
     * The Robolectric application. It gives the encrypted preferences their context and resolves
     * the expected strings.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Starts the app with a session of [token] (none: the log-in screen, skipped as a guest). */
    private fun start(token: String?) {
        token?.let {
            // The token is written before the activity is built, so the app starts signed in. It
            // expires 3_600_000 ms (one hour) after now. runBlocking makes the write finish first.
            runBlocking { TokenLocalSourceImpl(EncryptedPreferences.Factory(app)).set(AccessToken(it, System.currentTimeMillis() + 3_600_000, 1)) }
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Thread.sleep(1200) // the splash's minimum time
        // Runs the main-looper work that was posted while the thread slept.
        idle()
        // A guest skips the log-in screen with its skip button.
        if (token == null) activity.findViewById<View>(R.id.tvAuthSkip).performClick()
        // "City News" shows only once home has loaded its channels, so each test begins on a
        // filled home.
        waitFor { texts().contains("City News") }
    }

    /**
     * A getter, so the view is looked up again in the current activity on each use.
     */
    private val likeView get() = activity.findViewById<LikeViewWithButton>(R.id.likeViewLayout)

    private fun like() {
        // The click goes to the inner child with id `frame`, not to the like view itself.
        likeView.findViewById<View>(R.id.frame).performClick()
        idle()
    }

    /** Whether the stub holds channel 1 as a favourite of [token]'s user. */
    private fun favouriteAtStub(token: String) =
        (URL(stub.apiUrl() + "v1/channels/1").openConnection() as HttpURLConnection).run {
            // The token is sent as it is, with no "Bearer " prefix.
            setRequestProperty("Authorization", token)
            // A plain text match on the JSON. It gives false both when the field is false and when
            // it is absent.
            inputStream.bufferedReader().readText().contains("\"chanel_isFavorite\":true")
        }

    @Test
    fun homeShowsBannersAndBothPagesOfCategoriesWithTheirChannels() {
        start(stub.tokenFor("viewer@example.com"))
        waitFor { texts().containsAll(listOf("News", "City News", "Business Hour", "World 24")) }
        // single() fails the test unless the concatenated adapter holds exactly one
        // CategoryAdapter.
        val categories = (activity.findViewById<RecyclerView>(R.id.contentList).adapter as ConcatAdapter)
            .adapters.filterIsInstance<CategoryAdapter>().single()
        // the stub's second page of categories follows the first
        waitFor { categories.snapshot().items.map { it.name } == listOf("News", "Sport", "Kids", "Entertainment") }
    }

    @Test
    fun likeTogglesAndPersistsAtTheStub() {
        val token = stub.tokenFor("viewer@example.com")
        start(token)
        // The channel starts out not liked.
        assertFalse(likeView.liked2)
        like()
        waitFor { likeView.liked2 }
        // The view's flag alone is not enough: the stub must also hold the favourite.
        assertTrue(favouriteAtStub(token))
        like()
        // A second click unlikes, and the stub drops the favourite too.
        waitFor { !likeView.liked2 }
        assertFalse(favouriteAtStub(token))
    }

    @Test
    fun guestLikeOpensTheUnauthorizedDialog() {
        start(null)
        like()
        // A lambda, so each poll re-reads the dialogs under the first fragment of the activity's
        // fragment manager.
        val dialogs = { activity.supportFragmentManager.fragments[0].childFragmentManager.fragments.filterIsInstance<DialogFragment>() }
        waitFor { dialogs().isNotEmpty() }
        // last() takes the most recently added dialog.
        val dialog = dialogs().last()
        assertEquals(app.getString(R.string.need_auth_for_favorite_desc),
            dialog.dialog!!.findViewById<TextView>(R.id.tvDescription).text.toString())
    }

    @Test
    fun likeIsRolledBackWhenTheStubCantBeReached() {
        start(stub.tokenFor("viewer@example.com"))
        // The stub stops before the click, so the like request cannot connect.
        stub.stop()
        like()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.fail_no_connection) }
        // After the no-connection toast, the view is back to not liked.
        assertFalse(likeView.liked2)
    }

    @Test
    fun subcategoryShowsThePagedChannelsOfItsTag() {
        start(stub.tokenFor("viewer@example.com"))
        Navigation.findNavController(activity, R.id.mainFragmentContainer)
            .navigate(R.id.subcategoryFragment, bundleOf("tag" to TagModel(1, "News")))
        waitFor { texts().contains("News") && !texts().contains("Смотреть") }
        val channels = activity.findViewById<RecyclerView>(R.id.rvChannelList).adapter as SubcategoryChannelAdapter
        // The three channels of the tag, compared in order.
        waitFor { channels.snapshot().items.map { it.name } == listOf("City News", "Business Hour", "World 24") }
    }
}
