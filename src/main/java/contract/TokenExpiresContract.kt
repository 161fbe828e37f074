/*
 * States for the expired-token notice. No event type extends TokenExpiresEvent.
 */
package contract

import mvi.UiEvent
import mvi.UiState

sealed class TokenExpiresState : UiState {
    object Initial : TokenExpiresState()
    object Expired : TokenExpiresState()
}

sealed class TokenExpiresEvent : UiEvent
