/*
 * SplashScreenViewModel turns one token check into a navigation effect. The UI state stays Default
 * the whole time. Each Start launches a new check, so two Starts send two effects.
 */
package tv.sputnik24.android.ui.screen.splash

import androidx.lifecycle.viewModelScope
import contract.SplashScreenEffect
import contract.SplashScreenEvent
import contract.SplashScreenUiState
import kotlinx.coroutines.launch
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.core.domain.usecase.token.GetTokenSafetyUseCase
import tv.sputnik24.core.domain.usecase.token.GetTokenSafetyUseCase.TokenResult

/** Routes the start: a stored token leads to main, none to auth, an expired one to its dialog. */
class SplashScreenViewModel(
    private val getTokenSafetyUseCase: GetTokenSafetyUseCase
) : BaseViewModel<SplashScreenEvent, SplashScreenUiState, SplashScreenEffect>() {

    override fun createInitialState(): SplashScreenUiState = SplashScreenUiState.Default

    override fun handleEvent(event: SplashScreenEvent) {
        when (event) {
            SplashScreenEvent.Start -> viewModelScope.launch {
                // The when has no else branch, so a new TokenResult case will not compile until it
                // is routed here.
                val effect = when (getTokenSafetyUseCase()) {
                    is TokenResult.Success -> SplashScreenEffect.GoToMain
                    TokenResult.TokenMissing -> SplashScreenEffect.GoToAuth
                    TokenResult.TokenError -> SplashScreenEffect.ShowTokenExpired
                }
                setEffect { effect }
            }
        }
    }
}
