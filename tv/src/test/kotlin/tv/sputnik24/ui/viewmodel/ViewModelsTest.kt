package tv.sputnik24.ui.viewmodel

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.StubServer
import tv.sputnik24.core.data.channel.ChannelRepository
import tv.sputnik24.core.data.token.TokenRepository
import tv.sputnik24.core.domain.TokenModel
import tv.sputnik24.core.interactor.ChannelInteractor
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase
import tv.sputnik24.di.module.AppModule_GetAppContextFactory
import tv.sputnik24.di.module.NetworkModule
import tv.sputnik24.local.datasource.TokenLocalDatasourceImpl
import tv.sputnik24.local.db.Database
import tv.sputnik24.remote.ApiEndpoints
import tv.sputnik24.remote.RestClient
import tv.sputnik24.remote.datasource.ChannelRemoteDataSourceImpl
import tv.sputnik24.remote.datasource.TokenRemoteDatasourceImpl
import tv.sputnik24.ui.viewmodel.state.`ChannelState$LoadedSuccessfully`
import tv.sputnik24.ui.viewmodel.state.`ProgramState$LoadedSuccessfully`

/** The channel page, chat and settings view models against the stub, signed in as the seed user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewModelsTest {
    companion object {
        private val stub = StubServer.start(0)

        @AfterClass @JvmStatic
        fun stopBackend() {
            stub.stop()
            RestClient.instance = null // built on this stub's address
        }
    }

    private lateinit var api: ApiEndpoints
    private lateinit var tokens: TokenLocalDatasourceImpl
    private lateinit var refresh: RefreshTokenUseCase

    @Before
    fun signIn() {
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)") // what a device sets
        System.setProperty("tv.api.url", stub.apiUrl())
        RestClient.instance = null // built on an earlier test's stub
        api = AppModule_GetAppContextFactory(NetworkModule(), 1).get() as ApiEndpoints
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), Database::class.java).allowMainThreadQueries().build()
        tokens = TokenLocalDatasourceImpl(db)
        tokens.saveToken(TokenModel(StubServer.SEED_USER_ID, StubServer.SEED_ACCESS_TOKEN, StubServer.SEED_REFRESH_TOKEN, Long.MAX_VALUE))
        refresh = RefreshTokenUseCase(TokenRepository(tokens, TokenRemoteDatasourceImpl(api)))
    }

    @Test
    fun channelBySlugWithItsProgrammeThenFavouriteKeptAtTheStub() = runBlocking {
        val remote = ChannelRemoteDataSourceImpl(api)
        val vm = Channel2ViewModel(ChannelInteractor(ChannelRepository(remote, tokens)), refresh)
        vm.fetchChannelBySlug("sport-arena")
        val channel = withTimeout(10_000) { vm.channel.filterIsInstance<`ChannelState$LoadedSuccessfully`>().first() }.channel
        val programme = withTimeout(10_000) { vm.program.filterIsInstance<`ProgramState$LoadedSuccessfully`>().first() }.program
        assertEquals("sport-arena", channel.slug)
        assertTrue(programme.isNotEmpty())

        vm.setChannelAsFavorite(!channel.isFavourite)
        vm.spamHelperSetChannelFavorite.changingJob!!.join()
        assertEquals(!channel.isFavourite, remote.getChannelBySlug("sport-arena", StubServer.SEED_ACCESS_TOKEN).isFavourite)
    }
}
