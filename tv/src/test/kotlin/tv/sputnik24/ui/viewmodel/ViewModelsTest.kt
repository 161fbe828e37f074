/*
 * Tests the channel, username editing, chat, interests and phone-confirmation view models, each
 * built by hand over one shared stub with the seed user's tokens. Before every test, signIn
 * rebuilds the token repository, the refresh use case and the settings interactor. It also points
 * socket code at the stub through a system property. Each test starts the view model's work and
 * waits under a timeout for the success or failure state it expects. It then checks what the stub
 * holds through a repository or data source rather than through the view model.
 */
package tv.sputnik24.ui.viewmodel

import android.app.Application
import androidx.paging.PagingSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StubServer
import tv.sputnik24.seedUserApi
import tv.sputnik24.core.data.channel.ChannelRepository
import tv.sputnik24.core.data.chat.ChatRepository
import tv.sputnik24.core.data.interests.InterestsRepository
import tv.sputnik24.core.data.loginqr.LogInQrRepository
import tv.sputnik24.core.data.profile.ProfileRepository
import tv.sputnik24.core.data.settings.SettingsRepository
import tv.sputnik24.core.data.token.TokenRepository
import tv.sputnik24.core.domain.TokenModel
import tv.sputnik24.core.domain.state.`ChatSocketState$NewMessageReceived`
import tv.sputnik24.core.domain.state.`ChatSocketState$NewUsersOnline`
import tv.sputnik24.core.interactor.ChannelInteractor
import tv.sputnik24.core.interactor.ChatInteractor
import tv.sputnik24.core.interactor.InterestsInteractor
import tv.sputnik24.core.interactor.ProfileInteractor
import tv.sputnik24.core.interactor.SettingsInteractor
import tv.sputnik24.core.interactor.usecase.GetUserIdUseCase
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase
import tv.sputnik24.di.module.AppModule_GetAppContextFactory
import tv.sputnik24.di.module.NetworkModule
import tv.sputnik24.local.datasource.LogInQrLocalDataSourceImpl
import tv.sputnik24.local.datasource.TokenLocalDatasourceImpl
import tv.sputnik24.remote.ApiEndpoints
import tv.sputnik24.remote.RestClient
import tv.sputnik24.remote.datasource.ChannelRemoteDataSourceImpl
import tv.sputnik24.remote.datasource.ChatRemoteDataSourceImpl
import tv.sputnik24.remote.datasource.InterestsRemoteDataSourceImpl
import tv.sputnik24.remote.datasource.LogInQrRemoteDataSourceImpl
import tv.sputnik24.remote.datasource.ProfileRemoteDataSourceImpl
import tv.sputnik24.remote.datasource.SettingsRemoteDataSourceImpl
import tv.sputnik24.remote.datasource.TokenRemoteDatasourceImpl
import tv.sputnik24.remote.datasource.socket.ChatSocketImpl_Factory
import tv.sputnik24.remote.datasource.socket.ChatSocketImpl_Factory_Impl
import tv.sputnik24.ui.model.Channel
import tv.sputnik24.ui.viewmodel.effect.`ProfileDataEffect$ShowToast`
import tv.sputnik24.ui.viewmodel.state.`ChatMessageState$SentSuccessfully`
import tv.sputnik24.ui.viewmodel.state.`EditingUserNameState$SuccessfullyChanged`
import tv.sputnik24.ui.viewmodel.state.`ChannelState$LoadedSuccessfully`
import tv.sputnik24.ui.viewmodel.state.`InterestTagsState$Fail`
import tv.sputnik24.ui.viewmodel.state.`ProgramState$LoadedSuccessfully`

/** The channel page, chat and settings view models against the stub, signed in as the seed user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewModelsTest {
    companion object {
        /**
         * All tests in the class share this stub, so what one test saves there may still be
         * present for the next.
         */
        private val stub = StubServer.start(0)

        @AfterClass @JvmStatic
        fun stopBackend() {
            stub.stop()
            RestClient.instance = null // built on this stub's address
        }
    }

    private lateinit var api: ApiEndpoints
    private lateinit var tokens: TokenLocalDatasourceImpl
    private lateinit var tokenRepository: TokenRepository
    private lateinit var refresh: RefreshTokenUseCase
    private lateinit var settings: SettingsInteractor

    @Before
    fun signIn() {
        // seedUserApi gives the API client and the token store that holds the seed user's session.
        // Every repository built in these tests reads tokens from that store.
        seedUserApi(stub).let { api = it.first; tokens = it.second }
        tokenRepository = TokenRepository(tokens, TokenRemoteDatasourceImpl(api))
        refresh = RefreshTokenUseCase(tokenRepository)
        settings = SettingsInteractor(SettingsRepository(SettingsRemoteDataSourceImpl(api), tokens))
        // This is set before any socket is created, so socket code that reads tv.socket.url uses
        // the stub's address.
        System.setProperty("tv.socket.url", stub.socketUrl())
        Dispatchers.setMain(Dispatchers.Unconfined) // viewModelScope's main thread is the test's, held by runBlocking
    }

    @After
    fun resetMain() = Dispatchers.resetMain()

    @Test
    fun channelBySlugWithItsProgrammeThenFavouriteKeptAtTheStub() = runBlocking {
        val remote = ChannelRemoteDataSourceImpl(api)
        val vm = Channel2ViewModel(ChannelInteractor(ChannelRepository(remote, tokens)), refresh)
        vm.fetchChannelBySlug("sport-arena")
        // The channel and its programme arrive as separate states from the one fetch. Each is
        // awaited until it turns to success.
        val channel = withTimeout(10_000) { vm.channel.filterIsInstance<`ChannelState$LoadedSuccessfully`>().first() }.channel
        val programme = withTimeout(10_000) { vm.program.filterIsInstance<`ProgramState$LoadedSuccessfully`>().first() }.program
        assertEquals("sport-arena", channel.slug)
        assertTrue(programme.isNotEmpty())

        vm.setChannelAsFavorite(!channel.isFavourite)
        // Joining the helper's changing job waits for the favourite request itself. The flag is
        // then read straight from the stub with the seed token.
        vm.spamHelperSetChannelFavorite.changingJob!!.join()
        assertEquals(!channel.isFavourite, remote.getChannelBySlug("sport-arena", StubServer.SEED_ACCESS_TOKEN).isFavourite)
    }

    @Test
    fun usernameEditKeptAtTheStub() = runBlocking {
        val profiles = ProfileInteractor(ProfileRepository(ProfileRemoteDataSourceImpl(api), tokens),
            LogInQrRepository(LogInQrRemoteDataSourceImpl(api), LogInQrLocalDataSourceImpl(), tokens), tokenRepository)
        val vm = EditingTextViewModel(profiles, settings, refresh)
        vm.editUsername("Neo")
        withTimeout(10_000) { vm.editingUserNameState.filterIsInstance<`EditingUserNameState$SuccessfullyChanged`>().first() }
        // The new name is checked by fetching the user again, not by reading the view model's
        // state.
        assertEquals("Neo", settings.settingsRepository.getUser().name)
    }

    @Test
    fun chatHistoryPageThenSentMessageReachesTheChannel() = runBlocking {
        // One socket factory serves both the view model and the second viewer created below.
        val sockets = ChatSocketImpl_Factory_Impl(ChatSocketImpl_Factory(AppModule_GetAppContextFactory(NetworkModule(), 2), 24))
        val vm = ChatViewModel(ChatInteractor(ChatRepository(ChatRemoteDataSourceImpl(api, sockets), tokens)), GetUserIdUseCase(tokenRepository), settings, refresh)
        // Loads a first page of up to 20 messages straight from the paging source, with no Pager
        // involved.
        val page = ChatHistoryPagingSourceProvider(1, vm)().load(PagingSource.LoadParams.Refresh(null, 20, false))
        assertEquals("Good morning everyone", (page as PagingSource.LoadResult.Page).data.first { it.userId == 3 }.message)

        val received = async(Dispatchers.IO) { // another viewer of the channel
            // The second viewer listens from before the send, on IO, and keeps only the first
            // new-message event.
            sockets.create(mapOf("channelId" to "1")).getSocketEventFlow().first { it is `ChatSocketState$NewMessageReceived` }
        }
        vm.attachChannel(Channel.fromCoreModel(ChannelRemoteDataSourceImpl(api).getChannelBySlug("city-news", StubServer.SEED_ACCESS_TOKEN)))
        val joined = CompletableDeferred<Unit>()
        val chat = launch(Dispatchers.IO) {
            // Two users online means both this view model and the second viewer are connected, so
            // the message cannot go out before the listener is present.
            vm.connectChatSocketAndGetEventFlow().collect { if ((it as? `ChatSocketState$NewUsersOnline`)?.usersOnline == 2) joined.complete(Unit) }
        }
        withTimeout(30_000) { joined.await() } // slow when the machine is busy
        vm.sendMessage("hello", null)
        withTimeout(10_000) { vm.messageSendingState.filterIsInstance<`ChatMessageState$SentSuccessfully`>().first() }
        assertEquals("hello", (withTimeout(10_000) { received.await() } as `ChatSocketState$NewMessageReceived`).chatMessage.message)
        // The collector never ends by itself, and runBlocking waits for its children, so it is
        // cancelled before the test returns.
        chat.cancel()
    }

    @Test
    fun interestsFailWhenTheSessionHasEnded() = runBlocking<Unit> {
        val session = stub.issueToken()
        tokens.saveToken(TokenModel(session.userId(), session.accessToken(), "unknown", Long.MAX_VALUE)) // a refresh token the stub refuses
        // With the access token expired at the stub, a request needs a refresh, and the stub
        // refuses that refresh, which ends the session.
        stub.expireAccessToken(session.accessToken())
        val vm = InterestsViewModel(InterestsInteractor(InterestsRepository(InterestsRemoteDataSourceImpl(api), tokens)), refresh)
        vm.fetchInterestTags()
        // Fail, not Loading, so that the next fetch starts again
        withTimeout(10_000) { vm.interestTags.filterIsInstance<`InterestTagsState$Fail`>().first() }
    }

    @Test
    fun wrongPhoneConfirmationCodeRefused() = runBlocking {
        val vm = Settings2ViewModel(settings, refresh)
        val toast = async(start = CoroutineStart.UNDISPATCHED) { vm.profileDataEffect.filterNotNull().first() }
        SavePhoneAction(vm, "+70000000002").run(this)
        // Entered in reverse, the stub's code does not match. Confirming therefore shows a toast,
        // and the seed user's phone stays +70000000001.
        stub.confirmCode().reversed().forEach { vm.setConfirmationCodeSymbol(it).join() }
        vm.confirmPhone("+70000000002").join()
        assertTrue(withTimeout(10_000) { toast.await() } is `ProfileDataEffect$ShowToast`)
        assertEquals("+70000000001", settings.settingsRepository.getUser().phone)
    }
}
