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
import tv.sputnik24.android.ui.screen.splash.SplashScreenViewModel
import tv.sputnik24.android.ui.screen.main.program_full.ProgramFullViewModel
import tv.sputnik24.android.ui.screen.main.search_program.ProgramViewModel
import tv.sputnik24.android.ui.screen.main.search_program.header.HeaderViewModel
import tv.sputnik24.android.ui.screen.main.search_channels.SearchHistoryViewModel
import tv.sputnik24.android.ui.screen.main.search_channels.SearchViewModel

/** Builds each of the app's view models from the application's [CoreComponent]. */
class ViewModelFactory(private val core: CoreComponent) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        SplashScreenViewModel::class.java -> SplashScreenViewModel(core.getTokenSafetyUseCase)
        TokenExpiresViewModel::class.java -> TokenExpiresViewModel(core.logoutUseCase)
        AuthViewModel::class.java ->
            AuthViewModel(core.loginUseCase, core.registrationUseCase, core.recoverUseCase, core.rememberMeUseCase)
        SimilarChannelsViewModel::class.java -> SimilarChannelsViewModel(core.getChannelsByTagsUseCase)
        ProfileViewModel::class.java -> ProfileViewModel(
            core.logoutUseCase, core.getProfileFlowUseCase, core.fetchProfileUseCase, core.getTokenUseCase,
            core.getAuthStateFlowUseCase
        )
        HeaderViewModel::class.java -> HeaderViewModel()
        ProgramViewModel::class.java -> ProgramViewModel(core.channelWithProgramPagingSourceFactory, core.appContext)
        ProgramFullViewModel::class.java -> ProgramFullViewModel(core.programLocalSource, core.appContext)
        SearchViewModel::class.java ->
            SearchViewModel(core.searchChannelsUseCase, core.setIsFavoriteUseCase, core.getTokenSafetyUseCase)
        SearchHistoryViewModel::class.java ->
            SearchHistoryViewModel(core.getTokenSafetyUseCase, core.fetchHistoryUseCase, core.searchHistoryFlowUseCase)
        else -> throw IllegalArgumentException("Unknown view model ${modelClass.name}")
    } as T
}

fun defaultViewModelFactory(activity: Activity): ViewModelProvider.Factory =
    ViewModelFactory((activity.application as BaseApplication).coreComponent)

fun defaultViewModelFactory(fragment: Fragment): ViewModelProvider.Factory =
    defaultViewModelFactory(fragment.requireActivity())
