package tv.sputnik24.android

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.mobile.MobileStubServer
import tv.sputnik24.core.domain.entity.model.DomainResult

/** Plans, order, cancel and resume of the subscription, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private lateinit var stub: MobileStubServer
    private val core get() = (RuntimeEnvironment.getApplication() as SputnikApplication).coreComponent

    @Before
    fun start() {
        stub = MobileStubServer.start(0)
        System.setProperty("mobile.api.url", stub.apiUrl())
    }

    @After
    fun stop() = stub.stop()

    private fun signIn() = runBlocking { core.loginUseCase("viewer@example.com", "secret123") }

    @Test
    fun plansAreFetched() {
        val plan = (runBlocking { core.getSubscriptionUseCase() } as DomainResult.Success).data
        assertEquals("Plus", plan.name)
        assertEquals(299L, plan.price)
        assertTrue(plan.hasTrial)
    }

    @Test
    fun paidOrderCanBeCancelledAndResumed() {
        signIn()
        val order = (runBlocking { core.createOrderIdUseCase() } as DomainResult.Success).data
        stub.orderPaid(order)
        assertEquals(false, (runBlocking { core.switchSubscribeUseCase() } as DomainResult.Success).data.result)
        assertEquals(true, (runBlocking { core.switchSubscribeUseCase() } as DomainResult.Success).data.result)
    }

    @Test
    fun signedOutGetsNoOrder() {
        assertTrue(runBlocking { core.createOrderIdUseCase() } is DomainResult.Failure)
        assertTrue(runBlocking { core.switchSubscribeUseCase() } is DomainResult.Failure)
    }
}
