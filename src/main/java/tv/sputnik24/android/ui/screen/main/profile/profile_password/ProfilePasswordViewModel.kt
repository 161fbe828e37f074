/*
 * Changes the password. Each event runs as a block built by savePasswordAction. saveNewPassword
 * checks that the two new entries match, gets a token, calls the edit, and maps the result to a
 * final state.
 */
package tv.sputnik24.android.ui.screen.main.profile.profile_password

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import passwordform.ProfilePasswordEffect
import passwordform.ProfilePasswordEvent
import passwordform.ProfilePasswordState
import profile.PasswordEditResult
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.usecase.profile.EditProfilePasswordUseCase
import tv.sputnik24.core.domain.usecase.token.GetTokenUseCase

/** Changes the password; the states it moves through are in the ProfilePasswordViewModel* files. */
class ProfilePasswordViewModel(
    private val editProfilePasswordUseCase: EditProfilePasswordUseCase,
    private val getTokenUseCase: GetTokenUseCase,
) : BaseViewModel<ProfilePasswordEvent, ProfilePasswordState, ProfilePasswordEffect>() {

    override fun createInitialState(): ProfilePasswordState = ProfilePasswordState.Initial

    override fun handleEvent(event: ProfilePasswordEvent) {
        // savePasswordAction decides what each event does; this only launches its block.
        viewModelScope.launch(block = savePasswordAction(event))
    }

    suspend fun saveNewPassword(oldPassword: String, newPassword: String, repeatNewPassword: String) {
        // A mismatch is caught before any call and ends the attempt; for example, "abc" and "abd"
        // go straight to the mismatch state.
        if (newPassword != repeatNewPassword) return setState(passwordsMismatchState)
        // Loading is set only once the entries match.
        setState(loadingState)
        val token = getTokenUseCase()
        val result = if (token is DomainResult.Success) {
            editProfilePasswordUseCase(token.data.token, oldPassword, newPassword, repeatNewPassword)
        } else {
            // A token failure is wrapped as a failed result, so it ends like any failed call.
            DomainResult.Failure((token as DomainResult.Failure).error)
        }
        setState(
            when {
                // Every failure, from the token or from the call, shows as no connection.
                result !is DomainResult.Success -> noConnectionState
                // A successful call can still carry a refusal; only PasswordEditSuccess counts as
                // success, and every other result goes to the error state.
                result.data is PasswordEditResult.PasswordEditSuccess -> successState(result)
                else -> errorState(result)
            }
        )
    }
}
