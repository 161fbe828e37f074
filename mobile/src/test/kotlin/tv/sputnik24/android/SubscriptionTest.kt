/*
 * Calls the subscription use cases of the application's coreComponent directly against a
 * MobileStubServer started for each test, and checks the binding functions that fill the subscribe
 * layout. Signing in goes through loginUseCase, and the later use cases rely on the session it
 * stores; without one, the order and switch calls fail. Results are unwrapped by casting to
 * DomainResult.Success, so an unexpected Failure shows up as a ClassCastException.
 */
package tv.sputnik24.android

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.mobile.MobileStubServer
import subscribeui.SubscribeAction
import subscribeui.SubscribeState
import subscription.ProfileSubscriptionInfo
import tv.sputnik24.android.databinding.LayoutSubscribeBinding
import tv.sputnik24.android.ui.common.subscription.bindActive
import tv.sputnik24.android.ui.common.subscription.bindNotExist
import tv.sputnik24.android.ui.screen.MainActivity
import tv.sputnik24.core.domain.entity.model.DomainResult

/** Plans, order, cancel and resume of the subscription, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private lateinit var stub: MobileStubServer
    /**
     * A getter, so every use reads the current application's component.
     */
    private val core get() = (RuntimeEnvironment.getApplication() as SputnikApplication).coreComponent

    @Before
    fun start() {
        stub = MobileStubServer.start(0)
        System.setProperty("mobile.api.url", stub.apiUrl())
    }

    @After
    fun stop() = stub.stop()

    /**
     * The same password is used for every account signed in here.
     */
    private fun signIn(email: String) = runBlocking { core.loginUseCase(email, "secret123") }

    @Test
    fun plansAreFetched() {
        // The plan request needs no session.
        val plan = (runBlocking { core.getSubscriptionUseCase() } as DomainResult.Success).data
        assertEquals("Plus", plan.name)
        assertEquals(299L, plan.price)
        assertTrue(plan.hasTrial)
    }

    @Test
    fun statusAndPlanAreShown() {
        val plan = (runBlocking { core.getSubscriptionUseCase() } as DomainResult.Success).data
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = LayoutSubscribeBinding.inflate(activity.layoutInflater)
        // The listener is empty because only the texts are checked.
        view.bindNotExist(SubscribeState.NotExist(plan, null), activity.supportFragmentManager.fragments[0]) {}
        assertEquals("Нет подписки", view.tvSubscribeStatus.text.toString())
        // The description combines the trial flag and the 299 price into one sentence.
        assertEquals("Пробный период, затем 299 рублей в месяц", view.tvSubDesc.text.toString())
        var action: SubscribeAction? = null
        // Rebinding the same layout as Active replaces the description with the next charge date
        // taken from the epoch-ms time; the callback records the action sent.
        view.bindActive(SubscribeState.Active(ProfileSubscriptionInfo(true, null, 1798804800000, 30, true), plan)) { action = it }
        assertEquals("Следующее списание 01.01.2027", view.tvSubDesc.text.toString())
        view.bSubscribe.performClick()
        // In the Active state the button sends Cancel for the current plan.
        assertEquals(SubscribeAction.Cancel(plan), action)
    }

    @Test
    fun subscriberCancelsAndResumesRenewal() {
        signIn("subscriber@example.com")
        // Each call toggles renewal, so the results alternate: false after the first call, true
        // after the second.
        assertEquals(false, (runBlocking { core.switchSubscribeUseCase() } as DomainResult.Success).data.result)
        assertEquals(true, (runBlocking { core.switchSubscribeUseCase() } as DomainResult.Success).data.result)
    }

    @Test
    fun orderIsCreatedForTheSignedInUserOnly() {
        // With no session both calls return Failure rather than throwing.
        assertTrue(runBlocking { core.createOrderIdUseCase() } is DomainResult.Failure)
        assertTrue(runBlocking { core.switchSubscribeUseCase() } is DomainResult.Failure)
        signIn("viewer@example.com")
        assertTrue(runBlocking { core.createOrderIdUseCase() } is DomainResult.Success)
    }
}
