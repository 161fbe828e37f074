/*
 * Sets or removes the child-mode password through the settings repository and reports the outcome
 * as settings effects. The model's changingChildPasswordInProgress flag is set before the request
 * and cleared on every exit path, so calls made while a change is running do nothing.
 */
package tv.sputnik24.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import tv.sputnik24.core.common.AppException.NetworkException.AccessTokenExpired
import tv.sputnik24.core.common.AppException.NetworkException.RefreshTokenExpired
import tv.sputnik24.core.util.logger.e
import tv.sputnik24.ui.viewmodel.effect.SettingsEffect

internal class SetChildPasswordRoutine(private val model: Settings2ViewModel, private val newChildPassword: String?) {

    suspend operator fun invoke(scope: CoroutineScope) {
        with(model) {
            if (!changingChildPasswordInProgress) {
                changingChildPasswordInProgress = true
                try {
                    // The value of res picks which toast follows. If the retry after a refresh
                    // throws AccessTokenExpired again, the outer catch handles it.
                    val res = try {
                        settingsInteractor.settingsRepository.setChildPassword(newChildPassword)
                    } catch (accessTokenExpiredException: AccessTokenExpired) {
                        // Refresh the session once and retry
                        try {
                            refreshTokenUseCase.invoke()
                            settingsInteractor.settingsRepository.setChildPassword(newChildPassword)
                        } catch (refreshTokenExpired: RefreshTokenExpired) {
                            _settingsEffect.emit(SettingsEffect.ShowError(refreshTokenExpired))
                            // The flag is reset here because the return skips the reset at the
                            // end.
                            changingChildPasswordInProgress = false
                            return
                        }
                    }
                    _settingsEffect.emit(
                        if (res) SettingsEffect.ShowToast("Пароль детского режима установлен")
                        else SettingsEffect.ShowToast("Пароль детского режима удалён")
                    )

                    _settingsEffect.emit(SettingsEffect.NavigateBack.INSTANCE)
                } catch (e: Exception) {
                    e.printStackTrace()
                    e(e)
                    _settingsEffect.emit(SettingsEffect.ShowError(e))
                    _settingsEffect.emit(SettingsEffect.NavigateBack.INSTANCE)
                }
                changingChildPasswordInProgress = false
            }
        }
    }
}
