package tv.sputnik24.android.ui.screen.main.search_program

import android.view.View
import com.varni.vastushastraintelugu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.sputnik24.android.ui.screen.main.MainGraphHost

/** The programme guide: today's and another day's programmes, a channel's full programme and its "See". */
@RunWith(RobolectricTestRunner::class)
class ProgramGuideTest {

    /** The first programme shown under [channel]: after the channel's name come a time and a name. */
    private fun MainGraphHost.firstShow(channel: String) = texts().let { it[it.indexOf(channel) + 2] }

    @Test
    fun guideShowsTheDaysProgrammesAndAChannelOpensItsFullProgrammeWhoseSeeOpensTheChannel() {
        val host = MainGraphHost(R.id.programListFragment)
        host.waitFor { "City News" in host.texts() }
        assertEquals("Morning Report", host.firstShow("City News"))

        // another day: its own schedule
        val days = host.texts().filter { it.contains(", ") }
        (host.view(days[1]).parent as View).performClick()
        host.waitFor { host.firstShow("City News") == "Weather" }

        // a channel's full programme, from the guide's day
        (host.view("City News").parent.parent as View).performClick()
        host.waitFor { host.nav.currentDestination?.id == R.id.programFullFragment && "Смотреть" in host.texts() }
        assertEquals("Weather", host.firstShow("City News"))

        // "See" opens the channel page
        host.view("Смотреть").performClick()
        host.waitFor { host.nav.currentDestination?.id == R.id.channelFragment }
        host.stub.stop()
    }
}
