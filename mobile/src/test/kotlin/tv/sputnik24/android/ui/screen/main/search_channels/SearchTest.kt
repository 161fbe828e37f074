package tv.sputnik24.android.ui.screen.main.search_channels

import android.os.Looper
import androidx.appcompat.widget.SearchView
import java.time.Duration
import com.varni.vastushastraintelugu.R
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.sputnik24.android.ui.screen.main.MainGraphHost

/** Channel search for a signed-in user: matches, and no result. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private fun MainGraphHost.search(query: String) {
        // the button takes one click per half second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        find<SearchView>().setQuery(query, false)
        view("Найти").performClick()
    }

    @Test
    fun searchListsMatchesOrTellsThereAreNone() {
        val host = MainGraphHost(R.id.searchFragment, signedIn = "viewer@example.com")
        host.search("news")
        host.waitFor { "City News" in host.texts() }
        assertFalse("Sport Arena" in host.texts())

        host.search("zzz")
        host.waitFor { "По запросу «zzz» ничего не найдено" in host.texts() }
        host.stub.stop()
    }
}
