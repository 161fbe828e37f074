/*
 * Drives the settings screen of a Robolectric MainActivity signed in with the seed token, through
 * the Interests, Profile and Subscriptions tabs. Each test first calls settings(), then clicks
 * tabs, rows and dialog buttons and waits with until on the views or view-model states that
 * result. Assertions therefore run only once the stub's answers have reached the UI. Lists are
 * read through row(), which forces a layout so that view holders exist before a row is clicked or
 * inspected.
 */
package tv.sputnik24.ui.fragment

import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.varni.vastushastraintelugu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import tv.sputnik24.BackendTest
import tv.sputnik24.TvBackend.Companion.until
import tv.sputnik24.ui.activity.MainActivity
import tv.sputnik24.ui.adapter.AgeLimitAdapter
import tv.sputnik24.ui.adapter.InterestsTagSettingsAdapter
import tv.sputnik24.ui.model.Interest
import tv.sputnik24.ui.view.DropDownListView
import tv.sputnik24.ui.viewmodel.state.`SendingTagsState$Success`
import tv.sputnik24.ui.viewmodel.state.`DrawerState$Expanded`

/** The settings tabs and editors, from MainActivity against the stub, as the seed user. */
@RunWith(RobolectricTestRunner::class)
class SettingsTabsTest : BackendTest() {
    private lateinit var activity: MainActivity

    /**
     * Searches the activity's whole hierarchy and returns null while the tab or editor holding the
     * id is not shown; several waits below depend on that null.
     */
    private fun <T : View> view(id: Int): T? = activity.findViewById(id)

    private fun settings() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The seed token is stored only after the activity has reached the QR log-in destination,
        // and settings open only after that. A non-empty user name is the sign that the profile
        // has loaded.
        until { activity.navControllerSafety?.currentDestination?.id == R.id.logInQrFragment }
        backend.storeToken()
        activity.showSettings(true)
        until { view<TextView>(R.id.tvUserName)?.text?.isNotEmpty() == true }
    }

    /** Lays [list] out on a screen's size and returns its row [i]. */
    private fun row(list: RecyclerView, i: Int): View {
        // Forces a measure and layout at exactly 1000 by 1000 pixels so that rows get view
        // holders. findViewHolderForAdapterPosition returns null for a position that is not laid
        // out, and the !! then throws.
        val screen = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        list.run { measure(screen, screen); layout(0, 0, 1000, 1000) }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun clickRow(list: RecyclerView, i: Int) = row(list, i).performClick()

    @Test
    fun interestsTabSavesAChangedTagAtTheStub() {
        settings()
        view<View>(R.id.tabInterests)!!.performClick()
        val adapter = { view<RecyclerView>(R.id.rvInterestsSettings)?.adapter as InterestsTagSettingsAdapter? }
        until { adapter()?.itemCount == 6 }
        // The seed user has chosen News and Sport; Cartoons is picked here.
        assertEquals(listOf(true, true, false), adapter()!!.listOfTags.take(3).map { (it as Interest).isSelected })
        val cartoons = adapter()!!.listOfTags[2]
        // Clicking row 2 toggles Cartoons. The wait below is on the view model's send status, not
        // the list, so the change is saved at the stub before the tab is left.
        clickRow(view(R.id.rvInterestsSettings)!!, 2)
        until { adapter()!!.listener.interestsViewModel.sendingTagsStatus.value is `SendingTagsState$Success` }
        // Back on the tab, the tags come from the stub again.
        view<View>(R.id.tabProfile)!!.performClick()
        // Waiting for the list to disappear means the Interests tab has been torn down. The
        // adapter read afterwards therefore belongs to a newly built tab.
        until { view<View>(R.id.rvInterestsSettings) == null }
        view<View>(R.id.tabInterests)!!.performClick()
        // The identity check (!==) against the held Cartoons object tells the reloaded list from
        // the old one. Once it differs, three true flags show that the stub kept the change.
        until { adapter()?.listOfTags?.getOrNull(2)?.let { it !== cartoons } == true }
        assertEquals(listOf(true, true, true), adapter()!!.listOfTags.take(3).map { (it as Interest).isSelected })
    }

    @Test
    fun birthdayAndAvatarSavesShowOnTheProfileTab() {
        settings()
        assertEquals("Jan 1, 1990", view<TextView>(R.id.tvAgeCurrent)!!.text)
        view<View>(R.id.btnAge)!!.performClick()
        until { view<View>(R.id.btnDay) != null }
        // The click must come before Down, since DropDownListViewTest shows that Down moves the
        // selection only while the list is open. One step down turns day 1 into day 2.
        view<View>(R.id.btnDay)!!.run { // open the days, one down, save
            requestFocus()
            performClick()
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        }
        view<View>(R.id.btnSetNewBirthday)!!.performClick()
        until { view<TextView>(R.id.tvAgeCurrent)?.text == "Jan 2, 1990" }
        assertEquals("Jan 2, 1990", view<TextView>(R.id.tvAgeCurrent)!!.text)

        view<View>(R.id.cvUserpic)!!.performClick()
        // The avatar picker is a dialog outside the activity's views, so its grid and Save button
        // are found through the latest dialog shown.
        val dialog = ShadowDialog.getLatestDialog()
        val grid = dialog.findViewById<RecyclerView>(R.id.rvUserpicCollection)
        until { grid.adapter?.itemCount == 4 }
        // Row 1 is the second of the four avatars, and the profile's Glide target tag then names
        // avatar-2.
        clickRow(grid, 1)
        dialog.findViewById<View>(R.id.btnSave).performClick()
        // The profile's userpic is loaded from the avatar saved at the stub.
        val shown = { view<ImageView>(R.id.ivUserpic)!!.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString() }
        until { "avatar-2" in shown() }
        assertTrue(shown(), "avatar-2" in shown())

        // Opened again, the days list shows the saved day
        view<View>(R.id.btnAge)!!.performClick()
        until { view<View>(R.id.btnDay) != null }
        // The editor reopens on the saved day, so its current element id is 2, matching Jan 2.
        assertEquals(2, view<DropDownListView>(R.id.btnDay)!!.getCurrentElementId())
    }

    @Test
    fun subscriptionsTabListsTheStubsAndAnItemExpandsToItsQrRow() {
        settings()
        view<View>(R.id.tabSubscriptions)!!.performClick()
        val list = { view<RecyclerView>(R.id.rvSubscriptions) }
        until { list()?.adapter?.itemCount == 2 }
        assertEquals(listOf("Plus", "Family"), (0..1).map { row(list()!!, it).findViewById<TextView>(R.id.tvSubscriptionName).text })
        // Paying happens on the phone: the picked item stays, without its button, followed by its QR row.
        clickRow(list()!!, 0)
        until { (list()!!.adapter as AgeLimitAdapter).listOfAges.getOrNull(1) == null }
        // Row 1 is laid out afresh after the pick, and its title names the subscription that was
        // picked.
        val qr = row(list()!!, 1).findViewById<TextView>(R.id.tvSubscriptionTitle)
        assertTrue(qr.text.toString(), "Plus" in qr.text)
        // The pick focuses the QR, and Left leaves it for the drawer
        val qrImage = row(list()!!, 1).findViewById<View>(R.id.ivQr)
        // The QR image holds focus right after the pick. Left from it must expand the drawer, and
        // the wait for that gets 5000 as its limit.
        assertTrue(qrImage.isFocused)
        qrImage.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
        assertTrue(until(5_000) { activity.drawerViewModel.drawerState.value is `DrawerState$Expanded` })
    }
}
