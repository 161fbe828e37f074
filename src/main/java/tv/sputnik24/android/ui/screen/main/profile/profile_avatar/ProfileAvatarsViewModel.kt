/*
 * Loads the profile avatar list once, when the view model is created, and exposes it as state:
 * Loading first, then Loaded with the avatars on success, or Error on failure. Events are ignored.
 */
package tv.sputnik24.android.ui.screen.main.profile.profile_avatar

import androidx.lifecycle.viewModelScope
import tv.sputnik24.core.domain.entity.model.DomainResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mvi.UiEffect
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.core.domain.usecase.profile.GetProfileAvatarsUseCase
import uf.ProfileAvatarsEvent
import uf.ProfileAvatarsState

internal class ProfileAvatarsViewModel(
    private val getProfileAvatarsUseCase: GetProfileAvatarsUseCase
) : BaseViewModel<ProfileAvatarsEvent, ProfileAvatarsState, UiEffect>() {

    init {
        // Runs on the IO dispatcher, so setState is called off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            loadAvatars()
        }
    }

    private suspend fun loadAvatars() {
        setState { ProfileAvatarsState.Loading }
        when(val result = getProfileAvatarsUseCase()){
            is DomainResult.Success -> setState { ProfileAvatarsState.Loaded(result.value) }
            is DomainResult.Failure -> setState { ProfileAvatarsState.Error }
        }
    }
    /**
     * Matches the first state that loadAvatars sets, so the screen shows Loading before the
     * coroutine starts.
     */
    override fun createInitialState(): ProfileAvatarsState {
        return ProfileAvatarsState.Loading
    }

    override fun handleEvent(event: ProfileAvatarsEvent) {
        // This screen reacts to no events.
    }
}
