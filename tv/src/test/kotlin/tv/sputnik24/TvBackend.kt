package tv.sputnik24

import android.os.Looper
import androidx.room.Room
import java.net.ServerSocket
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubServer
import tv.sputnik24.core.domain.TokenModel
import tv.sputnik24.di.module.AppModule_GetAppContextFactory
import tv.sputnik24.di.module.NetworkModule
import tv.sputnik24.local.db.Database
import tv.sputnik24.remote.ApiEndpoints
import tv.sputnik24.remote.RestClient
import tv.sputnik24.local.datasource.TokenLocalDatasourceImpl

/** The TV app's backend for tests and TvRun: a redis-server and the stub server, the app's URLs pointed at them. */
class TvBackend : AutoCloseable {
    private val redisPort = ServerSocket(0).use { it.localPort }
    private val redis = ProcessBuilder("redis-server", "--bind", "127.0.0.1", "--port", "$redisPort", "--save", "").start()
        .also { Thread.sleep(300) }
    val stub: StubServer = StubServer.start(0, "127.0.0.1", redisPort)

    init {
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)") // what a device sets
        System.setProperty("tv.api.url", stub.apiUrl())
        System.setProperty("tv.socket.url", stub.socketUrl())
        System.setProperty("tv.redis.url", "redis://127.0.0.1:$redisPort")
        RestClient.instance = null // built on an earlier test class's stub
    }

    /** Signs in before the start: a token the stub issued, stored through the app's own token data source. */
    fun storeToken() = Thread { // Room refuses the main thread
        val t = stub.issueToken()
        val app = RuntimeEnvironment.getApplication() as Sputnik24App
        val source = app.appComponent.tokenLocalDatasourceImplProvider.get() as TokenLocalDatasourceImpl
        source.saveToken(TokenModel(t.userId(), t.accessToken(), t.refreshToken(), t.expiresIn()))
    }.run { start(); join() }

    /** Signs out again: the app's database outlives a test. */
    fun clearToken() {
        val app = RuntimeEnvironment.getApplication() as Sputnik24App
        runBlocking { runCatching { (app.appComponent.tokenLocalDatasourceImplProvider.get() as TokenLocalDatasourceImpl).deleteToken() } } // none after a log-out
    }

    companion object {
        /** Real time for the network and the sockets, the app's clock for its posted work, until [done] or [ms] pass; whether it is done. */
        fun until(ms: Long = 30_000, done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + ms
            while (!done() && System.currentTimeMillis() < end) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            shadowOf(Looper.getMainLooper()).idle()
            return done()
        }
    }

    override fun close() {
        stub.stop()
        redis.destroy()
    }
}

/** The app's API on [stub] (its client rebuilt on the stub's address) and an in-memory token store signed in as the stub's seed user. */
internal fun seedUserApi(stub: StubServer): Pair<ApiEndpoints, TokenLocalDatasourceImpl> {
    System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)") // what a device sets
    System.setProperty("tv.api.url", stub.apiUrl())
    RestClient.instance = null // built on an earlier test's stub
    val tokens = TokenLocalDatasourceImpl(Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), Database::class.java).allowMainThreadQueries().build())
    tokens.saveToken(TokenModel(StubServer.SEED_USER_ID, StubServer.SEED_ACCESS_TOKEN, StubServer.SEED_REFRESH_TOKEN, Long.MAX_VALUE))
    return AppModule_GetAppContextFactory(NetworkModule(), 1).get() as ApiEndpoints to tokens
}

/** A test class that drives the app: one backend for the class, signed out after each test (the app's database outlives a test). */
abstract class BackendTest {
    companion object {
        lateinit var backend: TvBackend

        @BeforeClass @JvmStatic
        fun startBackend() { backend = TvBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.close()
    }

    @After
    fun signOut() = backend.clearToken()
}
