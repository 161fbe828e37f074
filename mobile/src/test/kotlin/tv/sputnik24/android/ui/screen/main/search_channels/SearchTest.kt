/*
 * A channel search test on MainGraphHost, with extension helpers that type and submit a query and
 * read the history list. It checks matching results, the history entry a search leaves, and the
 * message for a query with no results.
 */
package tv.sputnik24.android.ui.screen.main.search_channels

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import java.time.Duration
import com.varni.vastushastraintelugu.R
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.sputnik24.android.ui.screen.main.MainGraphHost

/** Channel search for a signed-in user: matches, no result, and the query kept in the history. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /**
     * Sets the query without submitting it, then clicks the view with the text "Найти".
     */
    private fun MainGraphHost.search(query: String) {
        // the button takes one click per half second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        find<SearchView>().setQuery(query, false)
        view("Найти").performClick()
    }

    /**
     * Reads each history row's text. The cast fails if a row is not a TextView.
     */
    private fun MainGraphHost.history() =
        (views().first { it.id == R.id.rvHistoryList } as ViewGroup).children.map { (it as TextView).text.toString() }.toList()

    @Test
    fun searchListsMatchesOrTellsThereAreNone() {
        val host = MainGraphHost(R.id.searchFragment, signedIn = "viewer@example.com")
        host.search("news")
        host.waitFor { "City News" in host.texts() }
        assertFalse("Sport Arena" in host.texts())
        // The history holds exactly the one query.
        host.waitFor { host.history() == listOf("news") }

        host.search("zzz")
        host.waitFor { "По запросу «zzz» ничего не найдено" in host.texts() }
        host.stub.stop()
    }
}
