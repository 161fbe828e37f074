/*
 * Drives the profile screen's state from two sources. At construction it starts two IO coroutines:
 * one collects the auth-state flow into UserStateCollector, the other collects the profile flow
 * into ProfileCollector, each bound to this view model. User actions arrive through handleEvent.
 * Logout shows Loading and then calls the logout use case. Refresh fetches the profile, which
 * first needs a token. A successful fetch sets no state here.
 */
package tv.sputnik24.android.ui.screen.main.profile

import androidx.lifecycle.viewModelScope
import authusecase.GetAuthStateFlowUseCase
import errors.isHttpError
import errors.isNoConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import profilestate.ProfileAction
import profilestate.ProfileState
import profileusecase.GetProfileFlowUseCase
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.core.domain.usecase.auth.LogoutUseCase
import tv.sputnik24.core.domain.usecase.profile.FetchProfileUseCase
import tv.sputnik24.core.domain.usecase.token.GetTokenUseCase

class ProfileViewModel(
    private val logoutUseCase: LogoutUseCase,
    private val getProfileFlowUseCase: GetProfileFlowUseCase,
    private val fetchProfileUseCase: FetchProfileUseCase,
    private val getTokenUseCase: GetTokenUseCase,
    private val getAuthStateFlowUseCase: GetAuthStateFlowUseCase
) : BaseViewModel<ProfileAction, ProfileState, Nothing>() {

    init {
        viewModelScope.launch(Dispatchers.IO) {
            getAuthStateFlowUseCase().collect(UserStateCollector(this@ProfileViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            subscribeToProfile()
        }
    }

    override fun createInitialState(): ProfileState = ProfileState.Loading

    private suspend fun subscribeToProfile() {
        getProfileFlowUseCase().collect(
            ProfileCollector(this)
        )
    }

    private suspend fun fetchProfile() {
        when (val result = getTokenUseCase()) {
            is DomainResult.Success -> {
                val token = result.value
                Logger.log(this, "fetch profile")
                when (val profile = fetchProfileUseCase(token.token)) {
                    is DomainResult.Failure -> {
                        // Errors are checked in order: a no-connection error wins over an HTTP
                        // error, and any other failure becomes UnknownErrorState.
                        if (isNoConnection(profile.error)) {
                            setState { ProfileState.NoConnectionState }
                        } else if (isHttpError(profile.error))
                            setState { ProfileState.ErrorState }
                        else {
                            setState { ProfileState.UnknownErrorState }

                        }
                    }

                    is DomainResult.Success -> {

                    }
                }
            }

            is DomainResult.Failure -> {
                // Without a token the profile cannot be fetched, so the error is logged and the
                // screen is sent back.
                Logger.log(this, "token error: ${result.error}")
                setState { ProfileState.NavigateBack }
            }
        }

    }

    override fun handleEvent(event: ProfileAction) {
        when (event) {
            ProfileAction.LogoutAction -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // Loading is set before logoutUseCase runs, and no state is set after it
                    // returns.
                    setState { ProfileState.Loading }
                    logoutUseCase()
                }
            }

            ProfileAction.RefreshAction -> {
                // Each refresh launches its own coroutine, so repeated refreshes can run fetches
                // at the same time.
                viewModelScope.launch(Dispatchers.IO) {
                    fetchProfile()
                }
            }
        }
    }
}
