/*
 * Edits the profile name. Each action runs in its own coroutine. editName sets a first state, gets
 * a token and calls the edit. It ends in a success state, or in an error effect followed by a
 * final state.
 */
package tv.sputnik24.android.ui.screen.main.profile.profile_name

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import profilename.ProfileNameAction
import profilename.ProfileNameEvent
import profilename.ProfileNameState
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.core.domain.entity.exception.NameToSmallException
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.usecase.profile.EditProfileNameUseCase
import tv.sputnik24.core.domain.usecase.token.GetTokenUseCase

/** Saves the profile name; its state steps are the ProfileNameViewModelEditName* files. */
class ProfileNameViewModel(
    private val editProfileNameUseCase: EditProfileNameUseCase,
    private val getTokenUseCase: GetTokenUseCase,
) : BaseViewModel<ProfileNameAction, ProfileNameState, ProfileNameEvent>() {

    /**
     * Exposes the effect queue to the screen under this name.
     */
    val event get() = effectQueue

    override fun createInitialState(): ProfileNameState = ProfileNameState.Idle

    override fun handleEvent(event: ProfileNameAction) {
        viewModelScope.launch { handleProfileNameEvent(event) }
    }

    suspend fun editName(name: String) {
        setState(ProfileNameViewModelEditName2())
        // A token failure is passed through as the edit's result, so it takes the same error path
        // as a failed edit.
        val result = when (val token = getTokenUseCase()) {
            is DomainResult.Success -> editProfileNameUseCase(token.data.token, name)
            is DomainResult.Failure -> token
        }
        // Success returns at once, so no effect is sent.
        if (result is DomainResult.Success) return setState(ProfileNameViewModelEditName3())
        // A too-short name gets its own effect; any other failure, a token failure included, is
        // reported as unknown.
        setEffect { if ((result as DomainResult.Failure).error is NameToSmallException) ProfileNameEvent.NameTooSmall else ProfileNameEvent.UnknownError }
        // Set after the effect, so the state changes once the error has been sent.
        setState(ProfileNameViewModelEditName6())
    }
}
