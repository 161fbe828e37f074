/*
 * Splash screen contract. Start is its only event and Default its only state. The effects route to
 * auth or main, or report an expired token.
 */
package contract

import mvi.UiEffect
import mvi.UiEvent
import mvi.UiState

sealed class SplashScreenEvent : UiEvent {
    object Start : SplashScreenEvent()
}

sealed class SplashScreenUiState : UiState {
    object Default : SplashScreenUiState()
}

sealed class SplashScreenEffect : UiEffect {
    object GoToAuth : SplashScreenEffect()
    object GoToMain : SplashScreenEffect()
    object ShowTokenExpired : SplashScreenEffect()
}
