package tv.sputnik24

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StubServer
import tv.sputnik24.core.domain.state.`RedisEvent$Subscribed`
import tv.sputnik24.core.domain.state.`RedisEvent$TokenReceived`
import tv.sputnik24.di.module.AppModule_GetAppContextFactory
import tv.sputnik24.di.module.NetworkModule
import tv.sputnik24.remote.ApiEndpoints
import tv.sputnik24.remote.datasource.LogInQrRemoteDataSourceImpl

/** Log-in by QR against the stub: the code for the device's room, then the token the phone publishes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the remote source alone, without the app and its graph
class QrLogInTest {
    companion object {
        private lateinit var backend: TvBackend
        private val stub get() = backend.stub

        @BeforeClass @JvmStatic
        fun startBackend() { backend = TvBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.close()
    }

    @Test
    fun qrCodeThenPublishedTokenLogsIn() = runBlocking {
        val source = LogInQrRemoteDataSourceImpl(AppModule_GetAppContextFactory(NetworkModule(), 1).get() as ApiEndpoints)
        val qr = source.getQrCode("room-1")
        assertEquals(stub.qrCode("room-1"), qr.code)
        // the stub plays the phone that scans the code once the app listens on the room's channel
        val event = withTimeout(10_000) {
            source.createRedisConnection("room-1").first {
                if (it is `RedisEvent$Subscribed`) launch(Dispatchers.IO) { stub.approveQr("room-1") }
                it is `RedisEvent$TokenReceived`
            }
        }
        val token = (event as `RedisEvent$TokenReceived`).message
        assertEquals(StubServer.SEED_USER_ID, token.userId)
    }
}
