package tv.sputnik24

import android.app.Application
import java.net.ServerSocket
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
import tv.sputnik24.remote.RestClient
import tv.sputnik24.core.domain.state.`RedisEvent$Subscribed`
import tv.sputnik24.core.domain.state.`RedisEvent$TokenReceived`
import tv.sputnik24.di.module.AppModule_GetAppContextFactory
import tv.sputnik24.di.module.NetworkModule
import tv.sputnik24.remote.ApiEndpoints
import tv.sputnik24.remote.datasource.LogInQrRemoteDataSourceImpl

/** Log-in by QR against the stub: the code for the device's room, then the token the phone publishes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // Sputnik24App joins the build with the DI graph
class QrLogInTest {
    companion object {
        private lateinit var redis: Process
        private lateinit var stub: StubServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            val port = ServerSocket(0).use { it.localPort }
            redis = ProcessBuilder("redis-server", "--bind", "127.0.0.1", "--port", "$port", "--save", "").start()
            Thread.sleep(300)
            stub = StubServer.start(0, "127.0.0.1", port)
            System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)") // what a device sets
            System.setProperty("tv.api.url", stub.apiUrl())
            RestClient.instance = null // built on an earlier test's stub
            System.setProperty("tv.redis.url", "redis://127.0.0.1:$port")
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            stub.stop()
            redis.destroy()
        }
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
