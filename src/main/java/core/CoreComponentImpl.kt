/*
 * Wires the app's object graph by hand, with no injection library. Nearly every dependency is a
 * lazy property, built on its first read from the four modules passed in, so the database, the API
 * client and encrypted preferences are touched only when something needs them. Repositories that
 * several use cases use are single private lazies, so those use cases share one instance. Some
 * local sources, such as ChannelLocalSourceImpl, are made anew for each user. The paging factories
 * are eager objects whose create builds a fresh source, and chatRepository builds a new chat on
 * each call.
 */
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
import tv.sputnik24.android.util.billing.SubscribeHelper
import tv.sputnik24.core.domain.adapter.tag.TagRepository
import tv.sputnik24.local.TagLocalSourceImpl
import tv.sputnik24.remote.TagRemoteSourceImpl
import tv.sputnik24.core.domain.usecase.profile.UpdateProfileSubscriptionUseCase
import tv.sputnik24.core.domain.usecase.subscribe.AwaitSubscriptionChangeUseCase
import tv.sputnik24.core.domain.usecase.subscribe.CheckSubscribeUseCase
import tv.sputnik24.android.util.paging.CategoryPagingSource
import tv.sputnik24.android.util.paging.ChannelPagingSource
import tv.sputnik24.core.domain.adapter.channel.ChannelRepository
import tv.sputnik24.core.domain.adapter.main_category.CategoryRepository
import tv.sputnik24.core.domain.usecase.channel.SetIsFavoriteUseCase
import tv.sputnik24.core.domain.usecase.channel.GetChannelFlowUseCase
import tv.sputnik24.core.domain.usecase.channel.GetChannelProgramUseCase
import tv.sputnik24.core.domain.usecase.content.GetPageOfCategoriesUseCase
import tv.sputnik24.core.domain.usecase.content.GetPageOfChannelsUseCase
import tv.sputnik24.local.CategoryLocalSourceImpl
import tv.sputnik24.remote.CategoryRemoteSourceImpl
import tv.sputnik24.remote.ChannelRemoteSourceImpl
import usecase.GetChannelFlowByCategoryIdUseCase
import tv.sputnik24.android.util.paging.ChatPagingSource
import tv.sputnik24.core.domain.usecase.auth.UserIsSignedUseCase
import tv.sputnik24.core.domain.usecase.channel.GetChannelSlugByIdUseCase
import tv.sputnik24.core.domain.usecase.channel.GetVastAdUseCase
import tv.sputnik24.core.domain.usecase.channel.MarkChannelAsViewedUseCase
import tv.sputnik24.core.domain.usecase.chat.GetPageOfChatHistoryUseCase
import tv.sputnik24.remote.ChatHistoryRemoteSourceImpl
import tv.sputnik24.remote.ChatRemoteSourceImpl
import tv.sputnik24.remote.util.ChatImpl
import ug.ChatHistoryRepository
import ug.ChatRepository
import catalog.SubcategoryRepository
import tv.sputnik24.android.util.paging.ChannelByTagPagingSource
import tv.sputnik24.core.domain.usecase.subcategory.GetChannelsByTag
import tv.sputnik24.remote.SubcategoryRemoteSourceImpl
import history.AddSearchHistoryUseCase
import sh.SearchHistoryFlowUseCase
import tv.sputnik24.core.domain.adapter.search.SearchRepository
import tv.sputnik24.core.domain.usecase.search.FetchHistoryUseCase
import tv.sputnik24.core.domain.usecase.search.SearchChannelsUseCase
import tv.sputnik24.local.SearchLocalSourceImpl
import tv.sputnik24.remote.SearchRemoteSourceImpl

/** Builds each use case once, on first use, from the modules the application gives. */
class CoreComponentImpl(
    private val appContextModule: AppContextModule,
    private val dispatchersProvider: DispatchersProvider,
    private val chatMapperModule: ChatMapperModule,
    private val repositoryModule: RepositoryModule,
) : CoreComponent {

    /**
     * Shared by getTokenUseCase, setTokenUseCase and getAuthStateFlowUseCase, so all three work on
     * one repository instance.
     */
    private val tokenRepository by lazy { repositoryModule.tokenRepository(appContextModule.appContext) }

    override val getTokenUseCase by lazy { GetTokenUseCase(tokenRepository) }

    /**
     * Reading this first also builds getTokenUseCase and then the token repository, through the
     * lazy chain.
     */
    override val getTokenSafetyUseCase by lazy { GetTokenSafetyUseCase(getTokenUseCase) }

    /**
     * Private. Only the log-in, registration and log-out use cases below write the token.
     */
    private val setTokenUseCase by lazy { SetTokenUseCase(tokenRepository) }

    /**
     * One instance over the module's cache source. Log-in, registration, recovery, log-out and the
     * profile subscription update all get it.
     */
    private val removeCacheUseCase by lazy { RemoveCacheUseCase(repositoryModule.cacheSource(appContextModule.appContext)) }

    /**
     * One auth repository over the API serves log-in, registration and recovery.
     */
    private val authRepository by lazy { AuthRepository(AuthRemoteSourceImpl(repositoryModule.sputnikApi)) }

    override val logoutUseCase by lazy { LogoutUseCase(setTokenUseCase, removeCacheUseCase) }

    override val loginUseCase by lazy { LoginUseCase(authRepository, setTokenUseCase, removeCacheUseCase) }

    override val registrationUseCase by lazy { RegistrationUseCase(authRepository, setTokenUseCase, removeCacheUseCase) }

    override val recoverUseCase by lazy { RecoverUseCase(authRepository, removeCacheUseCase) }

    /**
     * The encrypted preferences are created once, on the first read of rememberMeUseCase.
     */
    override val rememberMeUseCase by lazy {
        RememberMeUseCase(EncryptedPreferences.Factory(appContextModule.appContext).create())
    }

    /**
     * One database, taken from the repository module on first read. Every local source below wraps
     * it.
     */
    private val appDatabase by lazy { repositoryModule.appDatabase(appContextModule.appContext) }

    /**
     * Its own ChannelLocalSourceImpl, separate from the ones in channelRepository and
     * getChannelFlowByCategoryIdUseCase. The three share only appDatabase.
     */
    override val getChannelsByTagsUseCase by lazy { GetChannelsByTagsUseCase(ChannelLocalSourceImpl(appDatabase)) }

    /**
     * Shared by the get, switch, check and await subscription use cases.
     */
    private val subscribeRepository by lazy { SubscribeRepository(SubscribeRemoteSourceImpl(repositoryModule.sputnikApi)) }

    override val getSubscriptionUseCase by lazy { GetSubscriptionUseCase(subscribeRepository) }

    /**
     * The order-id repository and its remote source are made only here, inside this use case.
     */
    override val createOrderIdUseCase by lazy { CreateOrderIdUseCase(OrderIdRepository(OrderIdRemoteSourceImpl(repositoryModule.sputnikApi)), getTokenUseCase) }

    override val switchSubscribeUseCase by lazy { SwitchSubscribeUseCase(subscribeRepository, getTokenUseCase) }

    override val getAuthStateFlowUseCase by lazy { GetAuthStateFlowUseCase(tokenRepository) }

    /**
     * Reads the profile DAO straight from the database rather than through profileLocalSource.
     */
    override val getProfileFlowUseCase by lazy { GetProfileFlowUseCase(appDatabase.getProfileDao) }

    /**
     * Also passed to profileRepository, so callers of either see the same local source.
     */
    override val profileLocalSource by lazy { ProfileLocalSourceImpl(appDatabase) }

    /**
     * Combines the remote profile source over the API with the shared profileLocalSource.
     */
    override val profileRepository by lazy {
        ProfileRepository(ProfileRemoteSourceImpl(repositoryModule.sputnikApi), profileLocalSource)
    }

    override val fetchProfileUseCase by lazy { FetchProfileUseCase(profileRepository) }

    /**
     * Not cached: each read asks the module.
     */
    override val appContext get() = appContextModule.appContext

    /**
     * Built with no database, unlike the other local sources. The program repository below uses
     * this same instance.
     */
    override val programLocalSource by lazy { ProgramLocalSourceImpl() }

    /**
     * Private. It is used only through channelWithProgramPagingSourceFactory.
     */
    private val getPageOfChannelWithProgramUseCase by lazy {
        GetPageOfChannelWithProgramUseCase(ProgramRepository(ProgramRemoteSourceImpl(repositoryModule.sputnikApi), programLocalSource))
    }

    /**
     * The factory object is made eagerly, but the lazy use case is first read inside create. So
     * the program chain is built on the first create, and every source it makes shares that use
     * case.
     */
    override val channelWithProgramPagingSourceFactory = object : ChannelWithProgramPagingSource.Factory {
        override fun create(options: GetPageOfChannelWithProgramUseCase.Params) =
            ChannelWithProgramPagingSource(getPageOfChannelWithProgramUseCase, options)
    }
    /**
     * Private. Built once from profileRepository and removeCacheUseCase, and shared by the check
     * and await subscription use cases.
     */
    private val updateProfileSubscriptionUseCase by lazy { UpdateProfileSubscriptionUseCase(profileRepository, removeCacheUseCase) }

    override val checkSubscribeUseCase by lazy { CheckSubscribeUseCase(subscribeRepository, getTokenUseCase, updateProfileSubscriptionUseCase) }

    override val awaitSubscriptionChangeUseCase by lazy { AwaitSubscriptionChangeUseCase(subscribeRepository, updateProfileSubscriptionUseCase) }

    /**
     * Holds no state of its own here. A single factory is reused.
     */
    override val subscribeHelperFactory by lazy { SubscribeHelper.Factory() }

    /**
     * Pairs a local tag source over the shared database with a remote one over the API.
     */
    override val tagRepository by lazy { TagRepository(TagLocalSourceImpl(appDatabase), TagRemoteSourceImpl(repositoryModule.sputnikApi)) }
    /**
     * One category repository backs the category paging sources and every channel paging source.
     */
    private val categoryRepository by lazy {
        CategoryRepository(CategoryRemoteSourceImpl(repositoryModule.sputnikApi), CategoryLocalSourceImpl(appDatabase))
    }

    /**
     * One channel repository backs the favourite, channel flow, programme, viewed-mark, ad and
     * slug use cases.
     */
    private val channelRepository by lazy {
        ChannelRepository(ChannelRemoteSourceImpl(repositoryModule.sputnikApi), ChannelLocalSourceImpl(appDatabase))
    }

    /** A new source each time: a paging source can't be reused once invalidated. */
    override fun categoryPagingSource() = CategoryPagingSource(GetPageOfCategoriesUseCase(categoryRepository), getTokenSafetyUseCase)

    /**
     * Each create makes a new GetPageOfChannelsUseCase over the shared categoryRepository, keyed
     * by listId.
     */
    override val channelPagingSourceFactory = object : ChannelPagingSource.Factory {
        override fun create(listId: Long) =
            ChannelPagingSource(getTokenSafetyUseCase, GetPageOfChannelsUseCase(categoryRepository), listId)
    }

    override val setIsFavoriteUseCase by lazy { SetIsFavoriteUseCase(channelRepository) }
    /**
     * Also takes getTokenUseCase, so reading it builds the token chain too.
     */
    override val getChannelFlowUseCase by lazy { GetChannelFlowUseCase(channelRepository, getTokenUseCase) }
    override val getChannelProgramUseCase by lazy { GetChannelProgramUseCase(channelRepository) }

    override val getChannelFlowByCategoryIdUseCase by lazy {
        // Another ChannelLocalSourceImpl over the same database, separate from the others.
        GetChannelFlowByCategoryIdUseCase(ChannelLocalSourceImpl(appDatabase))
    }

    /**
     * The tag chain is built once, on first use, and shared by every ChannelByTagPagingSource:
     * remote source, SubcategoryRepository, then GetChannelsByTag.
     */
    private val getChannelsByTag by lazy { GetChannelsByTag(SubcategoryRepository(SubcategoryRemoteSourceImpl(repositoryModule.sputnikApi))) }

    /**
     * Eager like the other factories. Each create wraps the shared getChannelsByTag with the given
     * tag id.
     */
    override val channelByTagPagingSourceFactory = object : ChannelByTagPagingSource.Factory {
        override fun create(tag: Long) = ChannelByTagPagingSource(getChannelsByTag, tag)
    }

    /**
     * Shared by searchRepository and searchHistoryFlowUseCase, so both work on one local source.
     */
    private val searchLocalSource by lazy { SearchLocalSourceImpl(appDatabase) }

    private val searchRepository by lazy { SearchRepository(SearchRemoteSourceImpl(repositoryModule.sputnikApi), searchLocalSource) }

    /**
     * Also given its own AddSearchHistoryUseCase, built over the same searchRepository.
     */
    override val searchChannelsUseCase by lazy { SearchChannelsUseCase(searchRepository, AddSearchHistoryUseCase(searchRepository)) }

    override val fetchHistoryUseCase by lazy { FetchHistoryUseCase(searchRepository) }

    /**
     * Reads the local source directly, bypassing searchRepository.
     */
    override val searchHistoryFlowUseCase by lazy { SearchHistoryFlowUseCase(searchLocalSource) }

    override val markChannelAsViewedUseCase by lazy { MarkChannelAsViewedUseCase(channelRepository) }
    override val getVastAdUseCase by lazy { GetVastAdUseCase(channelRepository) }
    override val getChannelSlugByIdUseCase by lazy { GetChannelSlugByIdUseCase(channelRepository) }
    /**
     * Depends only on getTokenSafetyUseCase.
     */
    override val userIsSignedUseCase by lazy { UserIsSignedUseCase(getTokenSafetyUseCase) }

    /**
     * The history chain runs from the API through ChatHistoryRemoteSourceImpl, given the module's
     * shared ChatMapper, and ChatHistoryRepository to this use case, which also takes
     * getTokenSafetyUseCase.
     */
    private val getPageOfChatHistoryUseCase by lazy {
        GetPageOfChatHistoryUseCase(
            ChatHistoryRepository(ChatHistoryRemoteSourceImpl(repositoryModule.sputnikApi, chatMapperModule.chatMapper)),
            getTokenSafetyUseCase,
        )
    }

    /**
     * Each create pairs the one history use case with a channel id, so every chat paging source
     * shares it.
     */
    override val chatPagingSourceFactory = object : ChatPagingSource.Factory {
        override fun create(channelId: Long) = ChatPagingSource(getPageOfChatHistoryUseCase, channelId)
    }

    /**
     * A new remote source and repository on each call. The lambda builds a ChatImpl from its
     * argument and the shared ChatMapper whenever ChatRemoteSourceImpl invokes it.
     */
    override fun chatRepository() = ChatRepository(
        ChatRemoteSourceImpl(repositoryModule.sputnikApi) { ChatImpl(it, chatMapperModule.chatMapper) }
    )
}
