/*
 * Tests Player2ViewModel, built by hand over the stub's player API with the seed user's tokens,
 * and tests PlayerErrorHandler on its own. Effects and events are collected by coroutines started
 * UNDISPATCHED before the call that emits them. They are then awaited under a timeout, so a
 * missing emission fails the test instead of hanging it. The main dispatcher is swapped for
 * Unconfined around each test.
 */
package tv.sputnik24.ui.viewmodel

import android.app.Application
import android.os.Looper
import androidx.media3.common.PlaybackException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StubServer
import tv.sputnik24.seedUserApi
import tv.sputnik24.core.data.player.PlayerRepository
import tv.sputnik24.core.interactor.PlayerInteractor
import tv.sputnik24.remote.RestClient
import tv.sputnik24.remote.datasource.ChannelRemoteDataSourceImpl
import tv.sputnik24.remote.datasource.PlayerRemoteDatasourceImpl
import tv.sputnik24.ui.model.AppInfoForAd
import tv.sputnik24.ui.model.Channel
import tv.sputnik24.ui.model.Program
import tv.sputnik24.ui.viewmodel.effect.ProgramEvent
import tv.sputnik24.ui.viewmodel.effect.`PlayerEffect$FullscreenPlayer`
import tv.sputnik24.ui.viewmodel.effect.`PlayerEffect$LaunchPlayerFullscreen`
import tv.sputnik24.ui.viewmodel.effect.`PlayerEffect$LaunchPlayerPreview`
import tv.sputnik24.util.PlayerErrorHandler

/** The player's view model against the stub, signed in as the seed user; its error handler. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerTest {
    companion object {
        /**
         * One stub serves every test in the class. It is stopped, and the client built on it
         * dropped, once all the tests have run.
         */
        private val stub = StubServer.start(0)

        @AfterClass @JvmStatic
        fun stopBackend() {
            stub.stop()
            RestClient.instance = null // built on this stub's address
        }
    }

    private lateinit var channels: ChannelRemoteDataSourceImpl
    private lateinit var vm: Player2ViewModel

    @Before
    fun signIn() {
        val (api, tokens) = seedUserApi(stub)
        channels = ChannelRemoteDataSourceImpl(api)
        // Only the player data source reaches the view model. Channels are fetched separately,
        // through channel(), to serve as its inputs.
        vm = Player2ViewModel(PlayerInteractor(PlayerRepository(PlayerRemoteDatasourceImpl(api), tokens)))
        // Unconfined runs viewModelScope's coroutines at once on the calling thread, and resetMain
        // undoes this after each test.
        Dispatchers.setMain(Dispatchers.Unconfined)
    }

    @After
    fun resetMain() = Dispatchers.resetMain()

    private suspend fun channel(slug: String, token: String) = Channel.fromCoreModel(channels.getChannelBySlug(slug, token))

    @Test
    fun fullscreenPlaysTheStubStreamWithoutAnAdThenThePreviewAgain() = runBlocking {
        val channel = channel("city-news", StubServer.SEED_ACCESS_TOKEN)
        // Starting UNDISPATCHED subscribes before launchFullscreenPlayer is called, so neither of
        // the two effects is missed: the fullscreen launch comes first, then the chat mode.
        val effects = async(start = CoroutineStart.UNDISPATCHED) { vm.playerEffect.take(2).toList() }
        vm.launchFullscreenPlayer(true, channel, AppInfoForAd("id", "tv.sputnik24", "1920", "1080", "15", "Google"))
        val (fullscreen, withChat) = withTimeout(10_000) { effects.await() }
        assertTrue((fullscreen as `PlayerEffect$LaunchPlayerFullscreen`).source.endsWith("stub/streams/city-news.m3u8"))
        assertTrue(fullscreen.adLink.isNullOrEmpty()) // the stub has no ad
        assertTrue((withChat as `PlayerEffect$FullscreenPlayer`).withChat)

        val back = async(start = CoroutineStart.UNDISPATCHED) { vm.playerEffect.take(2).toList() }
        vm.launchPlayerPreview(channel, true)
        // Going back to the preview emits two effects. The last is the preview launch, and it
        // reuses the fullscreen stream's source.
        assertEquals(fullscreen.source, (withTimeout(10_000) { back.await() }.last() as `PlayerEffect$LaunchPlayerPreview`).source)
    }

    @Test
    fun aChannelWithoutStreamGetsNoPreview() = runBlocking {
        val channel = channel("movie-house", "") // a paid channel, for a guest
        assertNull(channel.source)
        val effect = async(start = CoroutineStart.UNDISPATCHED) { vm.playerEffect.first() }
        vm.launchPlayerPreview(channel, false)
        // Getting no effect within 500 ms counts as getting no preview. The collector is then
        // cancelled, because otherwise runBlocking would wait on it forever.
        assertNull(withTimeoutOrNull(500) { effect.await() })
        effect.cancel()
    }

    @Test
    fun programmeFollowsTheLiveShow() = runBlocking {
        // Times are in seconds. The first show began 600 s ago and ends in 600 s, so it is live
        // and half over; the second has not started.
        val now = System.currentTimeMillis() / 1000
        vm.programReceived(listOf(Program(1, "Morning Report", now - 600, now + 600, false), Program(2, "Weather", now + 600, now + 1200, false)))
        val events = async(start = CoroutineStart.UNDISPATCHED) { vm.programEvent.take(3).toList() }
        vm.launchProgramProgressUpdateJob(0)
        // The job's first three events are the list with its live flags, the live show's name, and
        // its progress: 600 of 1200 seconds, or 50.
        val (list, name, progress) = withTimeout(10_000) { events.await() }
        vm.programProgressJob!!.cancel()
        assertEquals(listOf(true, false), (list as ProgramEvent.UpdateProgramList).newProgramList.map { (it as Program).programIsLive })
        assertEquals("Morning Report", (name as ProgramEvent.UpdateProgramName).newProgramName)
        assertEquals(50, (progress as ProgramEvent.UpdateProgress).newProgress)
    }

    @Test
    fun theSameErrorTwiceGivesUp() {
        val seen = mutableListOf<String>()
        val handler = PlayerErrorHandler({ _ -> seen.add("retry") }, { _ -> seen.add("give up") })
        // The first bad-HTTP-status error is retried, and the same error a second time gives up.
        repeat(2) { handler.onPlayerError(PlaybackException("no stream", null, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS)) }
        // Idling the main looper runs anything the handler queued there before the list is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("retry", "give up"), seen)
    }
}
