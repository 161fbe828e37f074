/*
 * Starts logout as soon as the view model is created, running the logout use case on the IO
 * dispatcher. The state moves from Initial to Expired once the use case returns. Events are
 * ignored.
 */
package tv.sputnik24.android.ui.dialog.token_expires

import androidx.lifecycle.viewModelScope
import contract.TokenExpiresEvent
import contract.TokenExpiresState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.core.domain.usecase.auth.LogoutUseCase

internal class TokenExpiresViewModel(
    private val logoutUseCase: LogoutUseCase
) : BaseViewModel<TokenExpiresEvent, TokenExpiresState, Nothing>() {

    override fun createInitialState(): TokenExpiresState {
        return TokenExpiresState.Initial
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            deleteProfile()
        }
    }

    private suspend fun deleteProfile() {
        setState { TokenExpiresState.Initial }

        logoutUseCase()

        // Reached only if logoutUseCase returns normally; if it throws, the state stays Initial.
        setState { TokenExpiresState.Expired }
    }

    override fun handleEvent(event: TokenExpiresEvent) {
    }
}
