/*
 * UI tests of the profile screens. Each test runs in MainActivity, with a NavHostFragment added
 * over `android.R.id.content`, after logging in through the core component at a MobileStubServer.
 * The waitFor helper polls by advancing the main looper and drawing a frame until a condition
 * holds. view, shown and type read and fill views inside the host. pay runs the payment form
 * activity and hands its result back to MainActivity. Assertions compare the screens' Russian
 * texts and toasts. After each test the payment form's `paid` flag is reset and the stub stops.
 */
package tv.sputnik24.android.ui.screen.main.profile

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.varni.vastushastraintelugu.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.mobile.MobileStubServer
import ru.tinkoff.acquiring.sdk.redesign.mainform.MainPaymentFormActivity
import tv.sputnik24.android.SputnikApplication
import tv.sputnik24.android.ui.common.subscription.PaymentDialog
import tv.sputnik24.android.ui.screen.MainActivity
import tv.sputnik24.android.ui.view.ProgressButton
import tv.sputnik24.android.ui.view.edit_text.ErrorMessageEditText
import tv.sputnik24.android.ui.view.search.SearchView
import tv.sputnik24.core.domain.entity.model.DomainResult

/** The settings' profile graph on the main activity, signed in at the stub backend. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    /**
     * Set while the test object is constructed, before any test method runs.
     */
    private val stub = MobileStubServer.start(0).also { System.setProperty("mobile.api.url", it.apiUrl()) }
    private val app get() = RuntimeEnvironment.getApplication() as SputnikApplication
    /**
     * Set by start; activity and host are unusable before it runs.
     */
    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment

    @After
    fun stop() {
        // One test sets this static flag to true. Resetting it here keeps each test's payment
        // outcome its own.
        MainPaymentFormActivity.paid = false
        stub.stop()
    }

    /** Signs in as the log-in screen does and opens the profile graph that the settings screen holds. */
    private fun openProfile(email: String) {
        // A host created with the profile graph as its graph.
        start(email, NavHostFragment.create(R.xml.profile_graph))
        // The user's name showing means the profile has loaded.
        waitFor("profile") { shown(R.id.tvUserName) != null }
    }

    private fun start(email: String, navHost: NavHostFragment) {
        // The log-in result is not checked. Every account here uses "secret123".
        runBlocking { app.coreComponent.loginUseCase(email, "secret123") }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = navHost
        // commitNow adds the host at once, so its view and navController exist when start returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // At most 400 rounds. Each advances the looper clock by 50 ms and sleeps 20 ms of real
        // time so background work can go on, for up to 20 s of looper time.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // the display draws a frame (MotionLayout animates while it is drawn)
            if (::activity.isInitialized) activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            // The condition is first tested after one looper step, never before.
            if (condition()) return
            Thread.sleep(20)
        }
        // Throws IllegalStateException naming what was awaited.
        error("timed out waiting for $what")
    }

    /**
     * Null when the id is not in the host's view tree. requireView throws if the host has no view.
     */
    private fun <T : View> view(id: Int): T? = host.requireView().findViewById(id)
    /**
     * Null when the view is absent or not shown (isShown needs every ancestor visible), or when it
     * has no text.
     */
    private fun shown(id: Int) = view<TextView>(id)?.takeIf { it.isShown }?.text?.toString()
    private fun destination() = host.navController.currentDestination?.id
    /**
     * Both the wrapper and its inner editText must exist, or the `!!` throws.
     */
    private fun type(id: Int, text: String) = view<ErrorMessageEditText>(id)!!.editText!!.setText(text)
    /** Subscribes with [button], and lets the payment form run and answer; returns its answer. */
    private fun pay(button: View, bank: (Long) -> Unit = {}): Int {
        // Advances 600 ms of looper time before the click, as press does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        button.performClick()
        // peek leaves the recorded start in place. The next line consumes it.
        waitFor("payment form") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        // Builds the form with the same request intent and runs only create. The form's result
        // code and intent are whatever it set there.
        val form = shadowOf(Robolectric.buildActivity(MainPaymentFormActivity::class.java, request).create().get())
        // Only a RESULT_OK form passes its "extra_payment_id" to bank, with -1 when the extra is
        // missing.
        if (form.resultCode == Activity.RESULT_OK) bank(form.resultIntent.getLongExtra("extra_payment_id", -1))
        // Hands the form's answer to MainActivity as if the form had finished.
        shadowOf(activity).receiveResult(request, form.resultCode, form.resultIntent)
        return form.resultCode
    }

    /**
     * The cast fails the test unless the check succeeds. `result` is the subscribed flag.
     */
    private fun subscribed() = runBlocking { (app.coreComponent.checkSubscribeUseCase() as DomainResult.Success).data.result }

    private fun press(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // A ProgressButton takes the click on its inner materialButton. Any other view is clicked
        // directly.
        view<View>(id)!!.let { (it as? ProgressButton)?.materialButton ?: it }.performClick()
    }

    /** The splash shows [message] in place of the edit screen and then goes back to the profile. */
    private fun successSplashThenProfile(message: String) {
        waitFor("success splash") { destination() == R.id.successSplashFragment }
        // The message is read once, on the first poll that finds the splash.
        assertEquals(message, shown(R.id.messageText))
        // Back on the profile with the name shown again.
        waitFor("back on the profile") { destination() == R.id.profileFragment && shown(R.id.tvUserName) != null }
    }

    @Test
    fun profileShowsTheSignedInUserAndTheirSubscriptionPlan() {
        openProfile("viewer@example.com")
        // Shown at once when the profile has loaded, so no wait is needed.
        assertEquals("E-mail: viewer@example.com", shown(R.id.tvEmail))
        // The subscription plan arrives after the profile, so it is awaited.
        waitFor("subscription") { shown(R.id.tvSubscribeStatus) == "Нет подписки" }
        assertEquals("Пробный период, затем 299 рублей в месяц", shown(R.id.tvSubDesc))
    }

    @Test
    fun passwordChangeRefusesAMismatchedRepeatThenSavesWithTheSplash() {
        openProfile("viewer@example.com")
        view<View>(R.id.tvPassword)!!.performClick()
        waitFor("password screen") { destination() == R.id.editPasswordFragment && view<View>(R.id.textInputOldPassword)?.isShown == true }
        type(R.id.textInputOldPassword, "secret123")
        type(R.id.textInputNewPassword, "newpass1")
        type(R.id.textInputRepeatNewPassword, "other")
        press(R.id.bChangePassword)
        // The mismatch is refused with a toast, and the screen stays on the password destination.
        waitFor("mismatch toast") { ShadowToast.getTextOfLatestToast() == "Пароли не совпадают" }
        assertEquals(R.id.editPasswordFragment, destination())
        // Only the repeat changes. The other two fields keep what was typed.
        type(R.id.textInputRepeatNewPassword, "newpass1")
        press(R.id.bChangePassword)
        successSplashThenProfile("Пароль изменён")
        // The new password logs in at the stub.
        assertTrue(runBlocking { app.coreComponent.loginUseCase("viewer@example.com", "newpass1") } is DomainResult.Success)
    }

    @Test
    fun unpaidPaymentFormLeavesTheUserUnsubscribed() {
        openProfile("viewer@example.com")
        waitFor("plan") { shown(R.id.tvSubscribeStatus) == "Нет подписки" }
        // `paid` is not set in this test. The form answers RESULT_CANCELED, and pay returns that.
        assertEquals(Activity.RESULT_CANCELED, pay(view<View>(R.id.bSubscribe)!!))
        // Half a second of looper time, after which the status is still unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("Нет подписки", shown(R.id.tvSubscribeStatus))
        // The stub agrees that there is no subscription.
        assertEquals(false, subscribed())
    }

    @Test
    fun paidPaymentFormSubscribesAndThePaymentDialogClosesOnceActive() {
        // A host with no graph. The graph is set on it below.
        start("viewer@example.com", NavHostFragment())
        // the shell's profile state (MainFragment's), which caches the profile the dialog pays for
        ViewModelProvider(activity)[ProfileViewModel::class.java]
        // The main graph, started at the payment dialog, so the dialog opens without navigating to
        // it. No arguments are passed.
        host.navController.setGraph(host.navController.navInflater.inflate(R.xml.main_graph).apply { setStartDestination(R.id.paymentDialog) }, null)
        // Null when there is no PaymentDialog, it has no dialog, or the dialog is not showing.
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<PaymentDialog>().firstOrNull()?.dialog?.takeIf(Dialog::isShowing) }
        waitFor("plan in the dialog") { dialog()?.findViewById<TextView>(R.id.tvSubscribeStatus)?.text?.toString() == "Нет подписки" }
        // Set before the click, so the form created in pay answers RESULT_OK.
        MainPaymentFormActivity.paid = true
        // stub::notifyPaid receives the payment id from the form's result.
        assertEquals(Activity.RESULT_OK, pay(dialog()!!.findViewById(R.id.bSubscribe), stub::notifyPaid))
        // The dialog closes once the subscription turns active.
        waitFor("dialog closed once active") { dialog() == null }
        // The stub now reports a subscription.
        assertEquals(true, subscribed())
    }

    @Test
    fun subscriberCancelsThenResumesRenewalFromTheProfile() {
        // An account that starts with an active subscription.
        openProfile("subscriber@example.com")
        waitFor("active") { shown(R.id.tvSubscribeStatus) == "Активна" }
        // The same button first cancels renewal, then the second press below resumes it.
        press(R.id.bSubscribe)
        waitFor("renewal cancelled") { shown(R.id.tvSubscribeStatus) == "Автопродление отключено" }
        press(R.id.bSubscribe)
        waitFor("renewal resumed") { shown(R.id.tvSubscribeStatus) == "Активна" }
    }

    @Test
    fun emailChangeIsSavedAtTheStubWithTheSplash() {
        openProfile("viewer@example.com")
        view<View>(R.id.tvEmail)!!.performClick()
        // the button takes clicks once the screen has shown the profile's e-mail
        waitFor("e-mail screen") { destination() == R.id.editEmailFragment && view<ErrorMessageEditText>(R.id.emailInput)?.editText?.text.toString() == "viewer@example.com" }
        // The first press only switches the screen to editing, and the button then reads
        // "Сохранить".
        press(R.id.bChangeEmail)
        waitFor("editing") { shown(R.id.bChangeEmail) == "Сохранить" }
        type(R.id.emailInput, "new@example.com")
        type(R.id.passwordInput, "secret123")
        // The second press saves the typed e-mail with the current password.
        press(R.id.bChangeEmail)
        successSplashThenProfile("E-mail изменён")
        // The new e-mail logs in at the stub.
        assertTrue(runBlocking { app.coreComponent.loginUseCase("new@example.com", "secret123") } is DomainResult.Success)
    }

    @Test
    fun phoneIsConnectedOnlyWithTheRightSmsCode() {
        openProfile("viewer@example.com")
        // With no phone yet, the row offers to connect one.
        assertEquals("Привязать номер телефона", shown(R.id.tvPhone))
        view<View>(R.id.tvPhone)!!.performClick()
        waitFor("phone screen") { destination() == R.id.phoneFragment && view<View>(R.id.etPhone)?.isShown == true }
        type(R.id.etPhone, "+79990001122")
        // The first press sends the number, and a code field appears.
        press(R.id.bChangePhone)
        waitFor("code field") { view<View>(R.id.etCode)?.isShown == true }
        type(R.id.etCode, "0000")
        // "0000" is refused with the toast below.
        press(R.id.bChangePhone)
        waitFor("wrong code refused") { ShadowToast.getTextOfLatestToast() == "Неверный код" }
        // After the refusal, another press brings the code field back before the right code goes
        // in.
        press(R.id.bChangePhone)
        waitFor("code field again") { view<View>(R.id.etCode)?.isShown == true }
        type(R.id.etCode, "1234")
        press(R.id.bChangePhone)
        successSplashThenProfile("Изменения сохранены")
        val token = "Bearer " + stub.tokenFor("viewer@example.com")
        // The stub's profile holds the number as 89990001122, not as it was typed.
        assertEquals("89990001122", runBlocking { app.coreComponent.profileRepository.dataSource.get(token).phone })
    }

    @Test
    fun aPhoneNotSentForWantOfAConnectionCanBeSentAgain() {
        openProfile("viewer@example.com")
        view<View>(R.id.tvPhone)!!.performClick()
        waitFor("phone screen") { destination() == R.id.phoneFragment && view<View>(R.id.etPhone)?.isShown == true }
        // The stub stops after the phone screen is shown, so only the send fails.
        stub.stop() // no connection
        type(R.id.etPhone, "+79990001122")
        press(R.id.bChangePhone)
        waitFor("no-connection toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.fail_no_connection) }
        // the phone entry is back: its button takes a click again, not a progress bar
        waitFor("button again") { view<ProgressButton>(R.id.bChangePhone)!!.materialButton!!.hasOnClickListeners() }
    }

    @Test
    fun nameAndChosenAvatarAreSavedAndTheNameShowsOnTheProfile() {
        openProfile("viewer@example.com")
        view<View>(R.id.bEditProfile)!!.performClick()
        waitFor("edit profile") { destination() == R.id.editProfileFragment && view<View>(R.id.llContent)?.isShown == true }
        view<View>(R.id.tvChangeAvatar)!!.performClick()
        // At least two avatar rows must be laid out, so that index 1 exists.
        waitFor("avatars") { destination() == R.id.chooseAvatarFragment && (view<RecyclerView>(R.id.rvAvatars)?.childCount ?: 0) > 1 }
        // The second avatar row. The test expects it to give avatarId 2 below.
        view<RecyclerView>(R.id.rvAvatars)!!.getChildAt(1).performClick()
        waitFor("back with the avatar") { destination() == R.id.editProfileFragment && view<View>(R.id.llContent)?.isShown == true }
        // The name is typed after coming back from the avatar chooser.
        type(R.id.etProfileName, "Anna Viewer")
        press(R.id.bSave)
        successSplashThenProfile("Изменения сохранены")
        assertEquals("Anna Viewer", shown(R.id.tvUserName))
        val token = "Bearer " + stub.tokenFor("viewer@example.com")
        assertEquals(2L, runBlocking { app.coreComponent.profileRepository.dataSource.get(token).avatarId })
    }

    @Test
    fun favouriteTagPickedFromTheSuggestionsIsSavedWithTheSplash() {
        openProfile("viewer@example.com")
        view<View>(R.id.tvEditFavorites)!!.performClick()
        waitFor("favourites") { destination() == R.id.editFavoritesFragment && view<View>(R.id.searchView)?.isShown == true }
        // The inner search view of the custom SearchView. It must exist.
        val search = view<SearchView>(R.id.searchView)!!.getSearchView()!!
        search.requestFocus()
        // Sets the text without submitting, which shows suggestions in a popup.
        search.setQuery("Mov", false)
        // The suggestion list inside the application's latest popup window, or null while no popup
        // shows.
        val suggestions = { shadowOf(app).latestPopupWindow?.contentView?.findViewById<RecyclerView>(R.id.rvSuggests) }
        waitFor("suggestion") {
            // Measures the list and lays it out at 1000×1000 on each poll, so its rows exist as
            // children.
            suggestions()?.run { measure(1000, 1000); layout(0, 0, 1000, 1000) }
            (0 until (suggestions()?.childCount ?: 0)).any { (suggestions()!!.getChildAt(it) as? TextView)?.text == "Movies" }
        }
        // Clicks the row whose text is "Movies".
        suggestions()!!.run { (0 until childCount).map { getChildAt(it) as TextView }.first { it.text == "Movies" } }.performClick()
        press(R.id.bSave)
        successSplashThenProfile("Изменения сохранены")
        val token = "Bearer " + stub.tokenFor("viewer@example.com")
        // The stub's profile ends with News, Sport and Movies, in that order.
        assertEquals(listOf("News", "Sport", "Movies"), runBlocking { app.coreComponent.profileRepository.dataSource.get(token).tags.map { it.name } })
    }
}
