/*
 * Declares the dependencies the screens draw on: use cases, a few repositories and sources, and
 * factories for paging sources. In CoreComponentImpl each val gives the same instance on every
 * read. The functions categoryPagingSource and chatRepository return a new object on each call.
 * Each paging factory builds a source from a key, such as a list id, a tag id, a channel id or
 * options.
 */
package core

import tv.sputnik24.core.domain.usecase.auth.LoginUseCase
import tv.sputnik24.core.domain.usecase.auth.LogoutUseCase
import tv.sputnik24.core.domain.usecase.auth.RecoverUseCase
import tv.sputnik24.core.domain.usecase.auth.RegistrationUseCase
import tv.sputnik24.core.domain.usecase.auth.RememberMeUseCase
import tv.sputnik24.core.domain.usecase.channel.GetChannelsByTagsUseCase
import tv.sputnik24.core.domain.usecase.subscribe.CreateOrderIdUseCase
import tv.sputnik24.core.domain.usecase.subscribe.GetSubscriptionUseCase
import tv.sputnik24.core.domain.usecase.subscribe.SwitchSubscribeUseCase
import tv.sputnik24.core.domain.usecase.token.GetTokenSafetyUseCase
import tv.sputnik24.core.domain.usecase.token.GetTokenUseCase
import tv.sputnik24.core.domain.usecase.profile.FetchProfileUseCase
import profileusecase.GetProfileFlowUseCase
import authusecase.GetAuthStateFlowUseCase
import android.content.Context
import xg.ProgramLocalSource
import sh.SearchHistoryFlowUseCase
import tv.sputnik24.core.domain.usecase.channel.SetIsFavoriteUseCase
import tv.sputnik24.core.domain.usecase.channel.GetChannelFlowUseCase
import tv.sputnik24.core.domain.usecase.channel.GetChannelProgramUseCase
import tv.sputnik24.core.domain.usecase.search.FetchHistoryUseCase
import tv.sputnik24.core.domain.usecase.search.SearchChannelsUseCase
import tv.sputnik24.android.util.paging.ChannelWithProgramPagingSource
import tv.sputnik24.android.util.billing.SubscribeHelper
import tv.sputnik24.core.domain.adapter.profile.ProfileRepository
import tv.sputnik24.local.ProfileLocalSourceImpl
import tv.sputnik24.core.domain.adapter.tag.TagRepository
import tv.sputnik24.core.domain.usecase.subscribe.AwaitSubscriptionChangeUseCase
import tv.sputnik24.core.domain.usecase.subscribe.CheckSubscribeUseCase
import tv.sputnik24.android.util.paging.CategoryPagingSource
import tv.sputnik24.android.util.paging.ChannelPagingSource
import usecase.GetChannelFlowByCategoryIdUseCase
import tv.sputnik24.android.util.paging.ChannelByTagPagingSource
import tv.sputnik24.android.util.paging.ChatPagingSource
import tv.sputnik24.core.domain.usecase.auth.UserIsSignedUseCase
import tv.sputnik24.core.domain.usecase.channel.GetChannelSlugByIdUseCase
import tv.sputnik24.core.domain.usecase.channel.GetVastAdUseCase
import tv.sputnik24.core.domain.usecase.channel.MarkChannelAsViewedUseCase
import ug.ChatRepository

/** What the app's view models are built from; one per application (BaseApplication.coreComponent). */
interface CoreComponent {
    /**
     * In CoreComponentImpl this wraps getTokenUseCase, and userIsSignedUseCase is built on it.
     */
    val getTokenSafetyUseCase: GetTokenSafetyUseCase
    val logoutUseCase: LogoutUseCase
    val loginUseCase: LoginUseCase
    val registrationUseCase: RegistrationUseCase
    val recoverUseCase: RecoverUseCase
    val rememberMeUseCase: RememberMeUseCase
    val getChannelsByTagsUseCase: GetChannelsByTagsUseCase
    val getSubscriptionUseCase: GetSubscriptionUseCase
    val createOrderIdUseCase: CreateOrderIdUseCase
    val switchSubscribeUseCase: SwitchSubscribeUseCase
    /**
     * The plain token use case. It also backs order creation, subscription switching and checking,
     * and the channel flow.
     */
    val getTokenUseCase: GetTokenUseCase
    val getProfileFlowUseCase: GetProfileFlowUseCase
    val fetchProfileUseCase: FetchProfileUseCase
    /**
     * Built on the same token repository as the token use cases.
     */
    val getAuthStateFlowUseCase: GetAuthStateFlowUseCase
    /**
     * A getter in CoreComponentImpl, read from the context module each time.
     */
    val appContext: Context
    /**
     * A factory, because each paging source takes its own options and a spent source can't be
     * reused.
     */
    val channelWithProgramPagingSourceFactory: ChannelWithProgramPagingSource.Factory
    /**
     * The same instance that backs the program repository, so callers see that repository's local
     * source.
     */
    val programLocalSource: ProgramLocalSource
    val profileRepository: ProfileRepository
    /**
     * Exposed as the concrete class, the same instance profileRepository is built with.
     */
    val profileLocalSource: ProfileLocalSourceImpl
    val tagRepository: TagRepository
    val checkSubscribeUseCase: CheckSubscribeUseCase
    /**
     * Built in CoreComponentImpl on the same subscribe repository and profile subscription update
     * as checkSubscribeUseCase.
     */
    val awaitSubscriptionChangeUseCase: AwaitSubscriptionChangeUseCase
    /**
     * Made once. Callers use it to build their own SubscribeHelper.
     */
    val subscribeHelperFactory: SubscribeHelper.Factory
    /**
     * A function, not a val, so each call gives a fresh paging source.
     */
    fun categoryPagingSource(): CategoryPagingSource
    /**
     * Builds a channel source for one category from its list id.
     */
    val channelPagingSourceFactory: ChannelPagingSource.Factory
    val setIsFavoriteUseCase: SetIsFavoriteUseCase
    val getChannelFlowUseCase: GetChannelFlowUseCase
    val getChannelProgramUseCase: GetChannelProgramUseCase
    /**
     * Built in CoreComponentImpl from its own local channel source over the shared database.
     */
    val getChannelFlowByCategoryIdUseCase: GetChannelFlowByCategoryIdUseCase
    /**
     * Builds a source for one tag id. Every source it makes shares one use case.
     */
    val channelByTagPagingSourceFactory: ChannelByTagPagingSource.Factory
    val searchChannelsUseCase: SearchChannelsUseCase
    val fetchHistoryUseCase: FetchHistoryUseCase
    /**
     * Reads the same local search source that searchChannelsUseCase's repository writes through.
     */
    val searchHistoryFlowUseCase: SearchHistoryFlowUseCase
    val markChannelAsViewedUseCase: MarkChannelAsViewedUseCase
    val getVastAdUseCase: GetVastAdUseCase
    val getChannelSlugByIdUseCase: GetChannelSlugByIdUseCase
    val userIsSignedUseCase: UserIsSignedUseCase
    /**
     * Builds a history source per channel id. Every source it makes shares one history use case.
     */
    val chatPagingSourceFactory: ChatPagingSource.Factory
    /** A new live chat each time: one per chat screen. */
    fun chatRepository(): ChatRepository
}
