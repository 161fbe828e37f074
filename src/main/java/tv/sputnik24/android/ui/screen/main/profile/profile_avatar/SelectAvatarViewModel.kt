/*
 * Drives an avatar-picking screen. The init block copies each non-null avatar from the
 * selected-avatar stream into the Selected state, so choosing an avatar, directly or through
 * Reset, only hands it to the select use case and the state follows from that stream. Saving
 * clears the state to Idle, fetches a token, then edits the profile, ending in Saved or, for
 * reportable failures, Error.
 */
package tv.sputnik24.android.ui.screen.main.profile.profile_avatar

import androidx.lifecycle.viewModelScope
import avatar.AvatarDomain
import tv.sputnik24.core.domain.entity.model.DomainResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger
import profileusecase.GetProfileFlowUseCase
import qh.GetSelectedProfileAvatarUseCase
import qh.SelectProfileAvatarUseCase
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.core.domain.usecase.profile.EditProfileAvatarUseCase
import tv.sputnik24.core.domain.usecase.token.GetTokenUseCase
import uf.SelectAvatarEffect
import uf.SelectAvatarEvent
import uf.SelectAvatarState
import x.isReportable

/**
 * View model class
 * Screen for select avatar
 * init{} use to collect new selected avatar through use case
 * event SelectAvatar(avatar) must be send to set new selected avatar
 * event SaveAvatar(avatar) must be send to save profile with new avatar
 */

class SelectAvatarViewModel(
    private val getTokenUseCase: GetTokenUseCase,
    private val editProfileAvatarUseCase: EditProfileAvatarUseCase,
    private val getProfileFlowUseCase: GetProfileFlowUseCase,
    private val selectProfileAvatarUseCase: SelectProfileAvatarUseCase,
    private val getSelectedProfileAvatarUseCase: GetSelectedProfileAvatarUseCase,
) : BaseViewModel<SelectAvatarEvent, SelectAvatarState, SelectAvatarEffect>() {

    /**
     * Null emissions are dropped, so the state keeps the last real avatar; collection runs for the
     * life of viewModelScope.
     */
    init {
        viewModelScope.launch {
            getSelectedProfileAvatarUseCase()
                .filterNotNull()
                .collect { avatar -> setState { SelectAvatarState.Selected(avatar) } }
        }
    }

    override fun createInitialState(): SelectAvatarState {
        return SelectAvatarState.Idle
    }

    override fun handleEvent(event: SelectAvatarEvent) {
        when (event) {
            is SelectAvatarEvent.SelectAvatar -> viewModelScope.launch { selectAvatar(event.avatar) }
            is SelectAvatarEvent.SaveAvatar -> viewModelScope.launch(Dispatchers.IO) {
                saveAvatar(event.avatar)
            }
            SelectAvatarEvent.Reset -> {
                Logger.log(this, "reset selection")
                viewModelScope.launch(Dispatchers.IO) { awaitProfileAvatar() }
            }
        }
    }

    private suspend fun awaitProfileAvatar() {
        // Reads only the first profile emission; if it is null, nothing is selected and the state
        // stays as it was.
        getProfileFlowUseCase().first()?.let { selectAvatar(AvatarDomain(it.avatarId, it.avatar)) }
    }

    private suspend fun selectAvatar(avatar: AvatarDomain) {
        selectProfileAvatarUseCase(avatar)
    }

    private suspend fun saveAvatar(avatar: AvatarDomain) {
        // Idle is set first so an earlier Saved or Error is cleared; if the token call is not a
        // Success, the method ends with the state still Idle.
        setState { SelectAvatarState.Idle }
        getTokenUseCase().let { token ->
            if (token is DomainResult.Success) {
                editProfileAvatarUseCase(avatar, token.value.token)
                    .let { result ->
                        if (result is DomainResult.Failure && result.error.isReportable()) setState { SelectAvatarState.Error }
                        if (result is DomainResult.Success) setState { SelectAvatarState.Saved }
                    }
            }
        }
    }
}
