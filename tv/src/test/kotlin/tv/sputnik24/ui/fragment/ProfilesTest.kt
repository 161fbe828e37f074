/*
 * Walks profile management from home through the drawer against the stub's seed user, whose list
 * holds Viewer, Kid and a trailing nameless create card. signedIn boots to the QR screen, stores a
 * token and shows home. openProfiles clicks the drawer entry and waits for the expected item
 * count. list forces a 2000 px layout on each call so view holders exist when read by position.
 * One test switches to the child profile and back, checking the stored token's user id each time.
 * The other creates, edits and deletes a profile through the editor.
 */
package tv.sputnik24.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tv.sputnik24.Sputnik24App
import tv.sputnik24.BackendTest
import tv.sputnik24.TvBackend.Companion.until
import tv.sputnik24.local.datasource.TokenLocalDatasourceImpl
import tv.sputnik24.ui.activity.MainActivity
import tv.sputnik24.ui.adapter.ProfileAdapter
import tv.sputnik24.ui.model.UserProfile
import tv.sputnik24.ui.view.CustomEditText

/** Switching, creating, editing and deleting profiles from the drawer's switch-profile entry, against the stub (seed user). */
@RunWith(RobolectricTestRunner::class)
class ProfilesTest : BackendTest() {
    /**
     * until uses its default limit here. The assertEquals compares entry names, so a timeout
     * reports which screen was shown instead.
     */
    private fun MainActivity.await(destination: Int) {
        until { navControllerSafety?.currentDestination?.id == destination }
        assertEquals(resources.getResourceEntryName(destination), resources.getResourceEntryName(navControllerSafety!!.currentDestination!!.id))
    }

    private fun MainActivity.list(id: Int) = findViewById<RecyclerView>(id).apply {
        // An exact 2000 px square, measured and laid out by hand on every call, so
        // findViewHolderForAdapterPosition finds bound rows without a display.
        val screen = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        measure(screen, screen); layout(0, 0, 2000, 2000)
    }

    /**
     * Names come from the differ's current list, the data the adapter last received, not from the
     * views. The create card appears as an empty name.
     */
    private fun MainActivity.profileNames(): List<String> =
        (list(R.id.rvProfiles).adapter as ProfileAdapter).differ.currentList.map { (it as UserProfile).profileName }

    /**
     * The !! fails if the position has no bound holder after layout.
     */
    private fun MainActivity.card(position: Int): View = list(R.id.rvProfiles).findViewHolderForAdapterPosition(position)!!.itemView

    /** The drawer's switch-profile entry, from home; the profiles listed (then the create card). */
    private fun MainActivity.openProfiles(count: Int) {
        // The drawer's child-mode container is the switch-profile entry.
        findViewById<View>(R.id.menuChildModeContainer).performClick()
        await(R.id.switchProfileFragment)
        // count includes the create card: three for the seed user's two profiles.
        until { list(R.id.rvProfiles).adapter?.itemCount == count }
    }

    private fun signedIn(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.await(R.id.logInQrFragment)
        backend.storeToken()
        // The token was stored just before, so home loads as the seed user.
        activity.showHome()
        activity.await(R.id.homeFragment)
        return activity
    }

    /**
     * Reads the user id of the token currently stored, which changes on each profile switch: 1 for
     * Viewer and 11 for Kid in these tests.
     */
    private fun tokenUserId() = runBlocking {
        ((RuntimeEnvironment.getApplication() as Sputnik24App).appComponent.tokenLocalDatasourceImplProvider.get() as TokenLocalDatasourceImpl).fetchDBToken()!!.userId
    }

    private fun enterPassword(password: String) {
        // Fills the password field of the latest dialog and presses its send button. The dialog
        // must already be shown.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<CustomEditText>(R.id.customEditText).setText(password)
        dialog.findViewById<View>(R.id.btnSend).performClick()
    }

    @Test
    fun switchToChildAndBackWithThePassword() {
        val activity = signedIn()
        activity.openProfiles(3)
        assertEquals(listOf("Viewer", "Kid", ""), activity.profileNames())
        activity.card(1).performLongClick() // from the main profile: no password
        activity.await(R.id.homeForKidsFragment)
        assertEquals(true, activity.drawerViewModel.isChildMode)
        // The stored token now belongs to the child profile.
        assertEquals(11, tokenUserId())

        activity.openProfiles(3)
        activity.card(1).performLongClick() // the current profile: only a toast
        assertEquals(activity.getString(R.string.current_profile), ShadowToast.getTextOfLatestToast())
        // Cleared so the wait below sees only the toast from the wrong password.
        ShadowToast.reset()
        activity.card(0).performLongClick()
        // A wrong password gives a failure toast, and the token stays the child's.
        enterPassword("0000")
        until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.fail_profile_switching), ShadowToast.getTextOfLatestToast())
        assertEquals(11, tokenUserId())
        activity.card(0).performLongClick()
        // The right password returns to home as user 1, out of child mode.
        enterPassword("1234")
        activity.await(R.id.homeFragment)
        assertEquals(false, activity.drawerViewModel.isChildMode)
        assertEquals(1, tokenUserId())
    }

    private fun MainActivity.editor(card: Int) {
        // A plain click opens the editor, while a long click, as in the switch test, switches
        // profile.
        card(card).performClick()
        await(R.id.editProfileFragment)
        // The editor's content becomes visible only once loaded, and the fields are filled after
        // that.
        until { findViewById<View>(R.id.llContent).visibility == View.VISIBLE }
    }

    private fun MainActivity.save(name: String, ageTag: Int) {
        findViewById<CustomEditText>(R.id.customEditText).setText(name)
        // ageTag is an adapter position in the age-limit list. Saving with tag 1 later reads back
        // as ageLimit 1.
        list(R.id.rvAgeLimit).findViewHolderForAdapterPosition(ageTag)!!.itemView.performClick()
        findViewById<View>(R.id.btnSave).performClick()
    }

    @Test
    fun createEditAndDeleteAChildProfile() {
        val activity = signedIn()
        activity.openProfiles(3)
        activity.editor(2) // the create card
        // Creates Tom with the age tag at position 2. The new profile is listed before the create
        // card.
        activity.save("Tom", 2)
        activity.await(R.id.switchProfileFragment)
        until { activity.profileNames().size == 4 }
        assertEquals(listOf("Viewer", "Kid", "Tom", ""), activity.profileNames())

        activity.editor(2)
        // The editor reopens with the saved name filled in.
        assertEquals("Tom", activity.findViewById<CustomEditText>(R.id.customEditText).getText())
        activity.save("Tim", 1)
        activity.await(R.id.switchProfileFragment)
        until { activity.profileNames().getOrNull(2) == "Tim" }
        // The edited profile's ageLimit equals the position chosen, 1.
        assertEquals(1, ((activity.list(R.id.rvProfiles).adapter as ProfileAdapter).differ.currentList[2] as UserProfile).ageLimit)

        activity.editor(2)
        activity.findViewById<View>(R.id.btnDeleteProfile).performClick()
        // Confirms the deletion through the dialog's action button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAction).performClick()
        activity.await(R.id.switchProfileFragment)
        // Back to the two seed profiles and the create card.
        until { activity.profileNames().size == 3 }
        assertEquals(listOf("Viewer", "Kid", ""), activity.profileNames())
    }
}
