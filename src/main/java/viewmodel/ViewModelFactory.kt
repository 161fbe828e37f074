/*
 * Creates every view model the screens ask for from the application's shared CoreComponent. A
 * requested class is matched against a fixed list. Most dependencies are taken straight from the
 * component, and some use cases are built per call from its repositories and local sources. The
 * two helpers find the component through the hosting activity's application, so a fragment and its
 * activity get factories over the same component.
 */
package viewmodel

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import core.CoreComponent
import tv.sputnik24.android.base.BaseApplication
import tv.sputnik24.android.ui.dialog.token_expires.TokenExpiresViewModel
import tv.sputnik24.android.ui.screen.auth.AuthViewModel
import tv.sputnik24.android.ui.screen.main.profile.ProfileViewModel
import tv.sputnik24.android.ui.screen.main.channel.similar_channels.SimilarChannelsViewModel
import tv.sputnik24.android.ui.screen.main.channel.ChannelViewModel
import tv.sputnik24.android.ui.screen.main.channel.channel_like.ChannelLikeViewModel
import tv.sputnik24.android.ui.screen.main.channel.channel_program.ChannelProgramViewModel
import tv.sputnik24.android.ui.screen.splash.SplashScreenViewModel
import tv.sputnik24.android.ui.screen.main.program_full.ProgramFullViewModel
import tv.sputnik24.android.ui.screen.main.search_program.ProgramViewModel
import tv.sputnik24.android.ui.screen.main.search_program.header.HeaderViewModel
import tv.sputnik24.android.ui.common.subscription.SubscribeViewModel
import tv.sputnik24.android.ui.screen.main.profile.profile_name.ProfileNameViewModel
import tv.sputnik24.android.ui.screen.main.profile.profile_password.ProfilePasswordViewModel
import tv.sputnik24.core.domain.usecase.profile.EditProfileNameUseCase
import tv.sputnik24.android.ui.screen.main.profile.profile_favorites_tags.ProfileFavoriteViewModel
import tv.sputnik24.android.ui.screen.main.profile.profile_favorites_tags.search_tags.SearchTagsViewModel
import tv.sputnik24.core.domain.usecase.tag.GetTagsUseCase
import tv.sputnik24.core.domain.usecase.tag.SaveFavoriteTagsUseCase
import qh.GetSelectedProfileAvatarUseCase
import qh.SelectProfileAvatarUseCase
import tv.sputnik24.android.ui.screen.main.profile.profile_avatar.ProfileAvatarsViewModel
import tv.sputnik24.android.ui.screen.main.profile.profile_avatar.SelectAvatarViewModel
import tv.sputnik24.core.domain.usecase.profile.EditProfileAvatarUseCase
import tv.sputnik24.core.domain.usecase.profile.GetProfileAvatarsUseCase
import tv.sputnik24.android.ui.screen.main.profile.profile_email.ProfileEmailViewModel
import tv.sputnik24.android.ui.screen.main.profile.profile_phone.ProfilePhoneViewModel
import tv.sputnik24.core.domain.usecase.profile.EditProfileEmailUseCase
import tv.sputnik24.core.domain.usecase.profile.EditProfilePhoneUseCase
import tv.sputnik24.core.domain.usecase.profile.SendPhoneCodeUseCase
import tv.sputnik24.core.domain.usecase.profile.EditProfilePasswordUseCase
import tv.sputnik24.android.ui.screen.main.home.HomeViewModel
import tv.sputnik24.android.ui.screen.main.home.banners.BannersViewModel
import tv.sputnik24.android.ui.screen.subcategory.SubcategoryChannelsViewModel
import tv.sputnik24.android.ui.screen.main.search_channels.SearchHistoryViewModel
import tv.sputnik24.android.ui.screen.main.search_channels.SearchViewModel
import tv.sputnik24.android.ui.screen.main.player.chat.ChatViewModel
import tv.sputnik24.android.ui.screen.main.player.video.PlayerViewModel
import tv.sputnik24.core.domain.usecase.chat.GetChatFlowUseCase
import tv.sputnik24.core.domain.usecase.chat.SendChatMessageUseCase

/** Builds each of the app's view models from the application's [CoreComponent]. */
class ViewModelFactory(private val core: CoreComponent) : ViewModelProvider.Factory {
    /**
     * Each branch builds the class it matched, so the cast to T holds. Matching compares Class
     * objects exactly, so a subclass of a listed view model is not matched and falls through to
     * the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        // Branches like this one pass use cases held by the component, so view models that take
        // the same use case share its instance.
        SplashScreenViewModel::class.java -> SplashScreenViewModel(core.getTokenSafetyUseCase)
        TokenExpiresViewModel::class.java -> TokenExpiresViewModel(core.logoutUseCase)
        AuthViewModel::class.java ->
            AuthViewModel(core.loginUseCase, core.registrationUseCase, core.recoverUseCase, core.rememberMeUseCase)
        SimilarChannelsViewModel::class.java -> SimilarChannelsViewModel(core.getChannelsByTagsUseCase)
        ChannelViewModel::class.java -> ChannelViewModel(core.getChannelFlowUseCase, core.getProfileFlowUseCase)
        ChannelLikeViewModel::class.java ->
            ChannelLikeViewModel(core.getChannelFlowUseCase, core.setIsFavoriteUseCase, core.getTokenUseCase)
        ChannelProgramViewModel::class.java -> ChannelProgramViewModel(core.getChannelProgramUseCase)
        ProfileViewModel::class.java -> ProfileViewModel(
            core.logoutUseCase, core.getProfileFlowUseCase, core.fetchProfileUseCase, core.getTokenUseCase,
            core.getAuthStateFlowUseCase
        )
        HeaderViewModel::class.java -> HeaderViewModel()
        // The application context is passed here rather than an activity, so these view models
        // hold nothing tied to a screen's lifetime.
        ProgramViewModel::class.java -> ProgramViewModel(core.channelWithProgramPagingSourceFactory, core.appContext)
        ProgramFullViewModel::class.java -> ProgramFullViewModel(core.programLocalSource, core.appContext)
        SubscribeViewModel::class.java -> SubscribeViewModel(
            core.subscribeHelperFactory, core.checkSubscribeUseCase, core.awaitSubscriptionChangeUseCase,
            core.switchSubscribeUseCase, core.getSubscriptionUseCase, core.getAuthStateFlowUseCase,
            core.getProfileFlowUseCase, core.createOrderIdUseCase, core.getTokenUseCase
        )
        // The edit use cases are built on each create around the shared profileRepository. Only
        // the repository is shared between view models, not these use cases.
        ProfileNameViewModel::class.java -> ProfileNameViewModel(EditProfileNameUseCase(core.profileRepository), core.getTokenUseCase)
        ProfilePasswordViewModel::class.java ->
            ProfilePasswordViewModel(EditProfilePasswordUseCase(core.profileRepository), core.getTokenUseCase)
        ProfileEmailViewModel::class.java ->
            ProfileEmailViewModel(core.getTokenUseCase, core.getProfileFlowUseCase, EditProfileEmailUseCase(core.profileRepository))
        ProfilePhoneViewModel::class.java -> ProfilePhoneViewModel(
            core.getTokenUseCase, EditProfilePhoneUseCase(core.profileRepository), SendPhoneCodeUseCase(core.profileRepository),
            core.getProfileFlowUseCase
        )
        // The avatar list's use case reads the profile repository, while the selection below reads
        // and writes the selected avatar through profileLocalSource.
        ProfileAvatarsViewModel::class.java -> ProfileAvatarsViewModel(GetProfileAvatarsUseCase(core.profileRepository))
        SelectAvatarViewModel::class.java -> SelectAvatarViewModel(
            core.getTokenUseCase, EditProfileAvatarUseCase(core.profileRepository), core.getProfileFlowUseCase,
            SelectProfileAvatarUseCase(core.profileLocalSource), GetSelectedProfileAvatarUseCase(core.profileLocalSource)
        )
        // Saving favourite tags needs both repositories and the token, so its use case is
        // assembled from all three here.
        ProfileFavoriteViewModel::class.java -> ProfileFavoriteViewModel(
            core.getProfileFlowUseCase, SaveFavoriteTagsUseCase(core.tagRepository, core.profileRepository, core.getTokenUseCase)
        )
        SearchTagsViewModel::class.java -> SearchTagsViewModel(GetTagsUseCase(core.tagRepository))
        // A function reference is passed, not a paging source, so HomeViewModel can ask the
        // component for a new source each time it calls it.
        HomeViewModel::class.java -> HomeViewModel(core::categoryPagingSource, core.channelPagingSourceFactory)
        BannersViewModel::class.java ->
            BannersViewModel(core.setIsFavoriteUseCase, core.getTokenUseCase, core.getChannelFlowByCategoryIdUseCase)
        SubcategoryChannelsViewModel::class.java -> SubcategoryChannelsViewModel(core.channelByTagPagingSourceFactory)
        SearchViewModel::class.java ->
            SearchViewModel(core.searchChannelsUseCase, core.setIsFavoriteUseCase, core.getTokenSafetyUseCase)
        SearchHistoryViewModel::class.java ->
            SearchHistoryViewModel(core.getTokenSafetyUseCase, core.fetchHistoryUseCase, core.searchHistoryFlowUseCase)
        PlayerViewModel::class.java ->
            PlayerViewModel(core.getTokenUseCase, core.markChannelAsViewedUseCase, core.getVastAdUseCase)
        // chatRepository() is called once per ChatViewModel, and its one result backs both the
        // chat flow and message sending.
        ChatViewModel::class.java -> core.chatRepository().let { chat ->
            ChatViewModel(
                core.chatPagingSourceFactory, core.getChannelSlugByIdUseCase, GetChatFlowUseCase(chat, core.getTokenUseCase),
                SendChatMessageUseCase(chat, core.getChannelSlugByIdUseCase, core.getTokenUseCase), core.userIsSignedUseCase
            )
        }
        else -> throw IllegalArgumentException("Unknown view model ${modelClass.name}")
    } as T
}

/**
 * The activity's application must be a BaseApplication, otherwise this cast throws
 * ClassCastException.
 */
fun defaultViewModelFactory(activity: Activity): ViewModelProvider.Factory =
    ViewModelFactory((activity.application as BaseApplication).coreComponent)

/**
 * requireActivity throws while the fragment is not attached, so this works only after attachment.
 */
fun defaultViewModelFactory(fragment: Fragment): ViewModelProvider.Factory =
    defaultViewModelFactory(fragment.requireActivity())
