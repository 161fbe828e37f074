/*
 * Runs app startup under Robolectric against a stub backend that the companion starts once per
 * test class, pointing the app's API URL property at it. Each test builds view models through the
 * app's own ViewModelFactory and a fresh activity graph. The splash test reuses one view model for
 * three calls in order: with no token it expects the log-in effect, after saving a token it
 * expects profiles, and after setting the stub's update flag it expects an update requirement.
 */
package tv.sputnik24

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.ConnectionPool
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubServer
import tv.sputnik24.remote.RestClient
import tv.sputnik24.core.domain.TokenModel
import tv.sputnik24.core.data.token.TokenLocalDatasource
import tv.sputnik24.di.component.`DaggerAppComponent$ActivityComponentImpl`
import tv.sputnik24.ui.viewmodel.MainViewModel
import tv.sputnik24.ui.viewmodel.SplashScreenViewModel
import tv.sputnik24.ui.viewmodel.effect.SplashScreenEffect
import tv.sputnik24.util.viewmodel.ViewModelFactory

/** The app starts, builds its start view models through its own factory, and the splash routes. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        private lateinit var stub: StubServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Port 0 lets the stub take any free port; the actual URL is read back through
            // apiUrl().
            stub = StubServer.start(0)
            System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)") // what a device sets
            System.setProperty("tv.api.url", stub.apiUrl())
            // Clearing the shared instance makes RestClient get built again, using the URL
            // property set just above.
            RestClient.instance = null // built on an earlier test's stub
        }

        @AfterClass @JvmStatic
        fun stopBackend() = stub.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication() as Sputnik24App

    private fun viewModels(): ViewModelProvider {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Each call gets its own activity graph and ConnectionPool on top of the shared app
        // component.
        val graph = `DaggerAppComponent$ActivityComponentImpl`(app.appComponent, ConnectionPool())
        return ViewModelProvider(activity, ViewModelFactory(activity, graph.viewModelProviders))
    }

    /** The first value the flow gives once [start] runs, driving the main looper meanwhile. */
    private fun <T> firstOf(vm: ViewModel, flow: Flow<T>, start: () -> Unit): T {
        // Null also marks that nothing has arrived yet; if no value comes within ten seconds,
        // value!! throws.
        var value: T? = null
        vm.viewModelScope.launch { value = flow.first() }
        // Idling before start() lets the collector reach first() and suspend on the flow before
        // the effect it waits for is triggered.
        shadowOf(Looper.getMainLooper()).idle()
        start()
        val end = System.currentTimeMillis() + 10_000
        // Each pass runs pending main-looper work, where viewModelScope resumes, then sleeps 10 ms
        // so work on other threads can finish; 10 000 ms allows at most about 1000 passes.
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value!!
    }

    private fun tokenStore() = app.appComponent.tokenLocalDatasourceImplProvider.get() as TokenLocalDatasource

    @Test
    fun appBuildsItsStartViewModels() {
        val provider = viewModels()
        provider[SplashScreenViewModel::class.java]
        provider[MainViewModel::class.java]
    }

    @Test
    fun splashRoutesByTokenAndVersion() {
        val splash = viewModels()[SplashScreenViewModel::class.java]
        // no token: the log-in screen, with no message
        val noToken = firstOf(splash, splash.splashScreenEffect) { splash.fetchData() }
        assertEquals(null, (noToken as SplashScreenEffect.ShowAuthScreen).messageResourceId)

        // a token: the account's profiles to pick from
        val tokens = stub.issueToken()
        thread { tokenStore().saveToken(TokenModel(tokens.userId, tokens.accessToken, tokens.refreshToken, tokens.expiresIn)) }.join() // Room refuses the main thread
        val profiles = firstOf(splash, splash.splashScreenEffect) { splash.fetchData() }
        assertTrue((profiles as SplashScreenEffect.ProfilesKnown).profilesList.isNotEmpty())

        // an update the server requires
        stub.setUpdateRequired(true)
        val update = firstOf(splash, splash.splashScreenEffect) { splash.checkAppVersion("1.0") }
        assertTrue((update as SplashScreenEffect.ShowUpdateRequirement).isUpdateImportant)
    }
}
