package core

import chatmodule.ChatMapperModule
import di.AppContextModule
import di.RepositoryModule
import dispatchers.DispatchersProvider
import preferences.EncryptedPreferences
import sg.AuthRepository
import tv.sputnik24.core.domain.usecase.RemoveCacheUseCase
import tv.sputnik24.core.domain.usecase.auth.LoginUseCase
import tv.sputnik24.core.domain.usecase.auth.LogoutUseCase
import tv.sputnik24.core.domain.usecase.auth.RecoverUseCase
import tv.sputnik24.core.domain.usecase.auth.RegistrationUseCase
import tv.sputnik24.core.domain.usecase.auth.RememberMeUseCase
import tv.sputnik24.core.domain.usecase.subscribe.CreateOrderIdUseCase
import tv.sputnik24.core.domain.usecase.subscribe.GetSubscriptionUseCase
import tv.sputnik24.core.domain.usecase.subscribe.SwitchSubscribeUseCase
import tv.sputnik24.core.domain.usecase.token.GetTokenSafetyUseCase
import tv.sputnik24.core.domain.usecase.token.GetTokenUseCase
import tv.sputnik24.remote.AuthRemoteSourceImpl
import tv.sputnik24.core.domain.usecase.channel.GetChannelsByTagsUseCase
import tv.sputnik24.local.ChannelLocalSourceImpl
import tv.sputnik24.remote.OrderIdRemoteSourceImpl
import tv.sputnik24.remote.SubscribeRemoteSourceImpl
import repository.OrderIdRepository
import repository.SubscribeRepository
import uh.SetTokenUseCase
import authusecase.GetAuthStateFlowUseCase
import profileusecase.GetProfileFlowUseCase
import tv.sputnik24.core.domain.adapter.profile.ProfileRepository
import tv.sputnik24.core.domain.usecase.profile.FetchProfileUseCase
import tv.sputnik24.local.ProfileLocalSourceImpl
import tv.sputnik24.remote.ProfileRemoteSourceImpl
import tv.sputnik24.android.util.paging.ChannelWithProgramPagingSource
import tv.sputnik24.core.domain.adapter.program.ProgramRepository
import tv.sputnik24.core.domain.usecase.program.GetPageOfChannelWithProgramUseCase
import tv.sputnik24.local.ProgramLocalSourceImpl
import tv.sputnik24.remote.ProgramRemoteSourceImpl
import history.AddSearchHistoryUseCase
import sh.SearchHistoryFlowUseCase
import tv.sputnik24.core.domain.adapter.channel.ChannelRepository
import tv.sputnik24.core.domain.adapter.search.SearchRepository
import tv.sputnik24.core.domain.usecase.channel.SetIsFavoriteUseCase
import tv.sputnik24.core.domain.usecase.search.FetchHistoryUseCase
import tv.sputnik24.core.domain.usecase.search.SearchChannelsUseCase
import tv.sputnik24.local.SearchLocalSourceImpl
import tv.sputnik24.remote.ChannelRemoteSourceImpl
import tv.sputnik24.remote.SearchRemoteSourceImpl

/** Builds each use case once, on first use, from the modules the application gives. */
class CoreComponentImpl(
    private val appContextModule: AppContextModule,
    private val dispatchersProvider: DispatchersProvider,
    private val chatMapperModule: ChatMapperModule,
    private val repositoryModule: RepositoryModule,
) : CoreComponent {

    private val tokenRepository by lazy { repositoryModule.tokenRepository(appContextModule.appContext) }

    override val getTokenUseCase by lazy { GetTokenUseCase(tokenRepository) }

    override val getTokenSafetyUseCase by lazy { GetTokenSafetyUseCase(getTokenUseCase) }

    private val setTokenUseCase by lazy { SetTokenUseCase(tokenRepository) }

    private val removeCacheUseCase by lazy { RemoveCacheUseCase(repositoryModule.cacheSource(appContextModule.appContext)) }

    private val authRepository by lazy { AuthRepository(AuthRemoteSourceImpl(repositoryModule.sputnikApi)) }

    override val logoutUseCase by lazy { LogoutUseCase(setTokenUseCase, removeCacheUseCase) }

    override val loginUseCase by lazy { LoginUseCase(authRepository, setTokenUseCase, removeCacheUseCase) }

    override val registrationUseCase by lazy { RegistrationUseCase(authRepository, setTokenUseCase, removeCacheUseCase) }

    override val recoverUseCase by lazy { RecoverUseCase(authRepository, removeCacheUseCase) }

    override val rememberMeUseCase by lazy {
        RememberMeUseCase(EncryptedPreferences.Factory(appContextModule.appContext).create())
    }

    private val appDatabase by lazy { repositoryModule.appDatabase(appContextModule.appContext) }

    override val getChannelsByTagsUseCase by lazy { GetChannelsByTagsUseCase(ChannelLocalSourceImpl(appDatabase)) }

    private val subscribeRepository by lazy { SubscribeRepository(SubscribeRemoteSourceImpl(repositoryModule.sputnikApi)) }

    override val getSubscriptionUseCase by lazy { GetSubscriptionUseCase(subscribeRepository) }

    override val createOrderIdUseCase by lazy { CreateOrderIdUseCase(OrderIdRepository(OrderIdRemoteSourceImpl(repositoryModule.sputnikApi)), getTokenUseCase) }

    override val switchSubscribeUseCase by lazy { SwitchSubscribeUseCase(subscribeRepository, getTokenUseCase) }

    override val getAuthStateFlowUseCase by lazy { GetAuthStateFlowUseCase(tokenRepository) }

    override val getProfileFlowUseCase by lazy { GetProfileFlowUseCase(appDatabase.getProfileDao) }

    private val profileRepository by lazy {
        ProfileRepository(ProfileRemoteSourceImpl(repositoryModule.sputnikApi), ProfileLocalSourceImpl(appDatabase))
    }

    override val fetchProfileUseCase by lazy { FetchProfileUseCase(profileRepository) }

    override val appContext get() = appContextModule.appContext

    override val programLocalSource by lazy { ProgramLocalSourceImpl() }

    private val getPageOfChannelWithProgramUseCase by lazy {
        GetPageOfChannelWithProgramUseCase(ProgramRepository(ProgramRemoteSourceImpl(repositoryModule.sputnikApi), programLocalSource))
    }

    override val channelWithProgramPagingSourceFactory = object : ChannelWithProgramPagingSource.Factory {
        override fun create(options: GetPageOfChannelWithProgramUseCase.Params) =
            ChannelWithProgramPagingSource(getPageOfChannelWithProgramUseCase, options)
    }

    private val channelRepository by lazy {
        ChannelRepository(ChannelRemoteSourceImpl(repositoryModule.sputnikApi), ChannelLocalSourceImpl(appDatabase))
    }

    override val setIsFavoriteUseCase by lazy { SetIsFavoriteUseCase(channelRepository) }

    private val searchLocalSource by lazy { SearchLocalSourceImpl(appDatabase) }

    private val searchRepository by lazy { SearchRepository(SearchRemoteSourceImpl(repositoryModule.sputnikApi), searchLocalSource) }

    override val searchChannelsUseCase by lazy { SearchChannelsUseCase(searchRepository, AddSearchHistoryUseCase(searchRepository)) }

    override val fetchHistoryUseCase by lazy { FetchHistoryUseCase(searchRepository) }

    override val searchHistoryFlowUseCase by lazy { SearchHistoryFlowUseCase(searchLocalSource) }
}
