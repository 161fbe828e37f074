/*
 * Loads the current user for the settings screen, publishing progress through two flows: _user
 * holds the load state and _settingsEffect carries one-off screen effects. Any cached model is
 * shown first. The repository is then asked for a fresh user, retrying once after a token refresh
 * if the access token has expired. Failures end in a Fail state plus either an unauthorized effect
 * or an error effect.
 */
package tv.sputnik24.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import tv.sputnik24.core.util.logger.Log as UnsignedKt
import tv.sputnik24.core.common.AppException
import tv.sputnik24.ui.model.`UserUI$Companion` as UserUI
import tv.sputnik24.ui.viewmodel.effect.SettingsEffect
import tv.sputnik24.ui.viewmodel.state.*

internal suspend fun Settings2ViewModel.fetchUser(scope: CoroutineScope) {
    UnsignedKt.d(scope, "fetchUser")
    try {
        val cached = settingsInteractor.settingsRepository.cachedUserModel
        if (cached == null) {
            _settingsEffect.emit(SettingsEffect.NavigateBack.INSTANCE_3) // show loading
            _user.emit(`UserState$Loading`.INSTANCE)
        } else {
            val cachedUi = UserUI.fromCoreModel(cached)
            // Сначала показываем кэш, затем идём за свежим с сервера
            _settingsEffect.emit(SettingsEffect.ShowContent(cachedUi))
            _user.emit(`UserState$LoadSuccessfully`(UserUI.fromCoreModel(cached)))
        }

        // If the retried getUser fails for any reason other than an expired refresh token, the
        // failure falls through to the outer catches below.
        val userModel = try {
            settingsInteractor.settingsRepository.getUser()
        } catch (e1: AppException.NetworkException.AccessTokenExpired) {
            // Токен доступа истёк: обновляем его и повторяем запрос
            try {
                refreshTokenUseCase.invoke()
                settingsInteractor.settingsRepository.getUser()
            } catch (refreshExp: AppException.NetworkException.RefreshTokenExpired) {
                _settingsEffect.emit(SettingsEffect.ShowError(refreshExp))
                // Returns without emitting Fail, so _user keeps the cached or Loading state set
                // above.
                return
            }
        }
        val uiModel = UserUI.fromCoreModel(userModel)
        _user.emit(`UserState$LoadSuccessfully`(uiModel))
        _settingsEffect.emit(SettingsEffect.ShowContent(uiModel))
        currentUserUserpicId = uiModel.avatarId
    } catch (e: AppException) {
        UnsignedKt.d(scope, e.message.toString())
        e.printStackTrace()
        _user.emit(`UserState$Fail`(e))
        // Token-related failures lead to the unauthorized effect, and every other AppException
        // shows the error effect.
        when (e) {
            is AppException.TokenNotExist,
            AppException.TokenExpired,
            AppException.NullTokenReceived,
            -> {
                _settingsEffect.emit(SettingsEffect.ShowUnAuthorizedState.INSTANCE)
            }
            else -> _settingsEffect.emit(SettingsEffect.ShowError(e))
        }
    } catch (e: Exception) {
        // Other exceptions get the same Fail state and error effect, but no log line.
        e.printStackTrace()
        _user.emit(`UserState$Fail`(e))
        _settingsEffect.emit(SettingsEffect.ShowError(e))
    }
}
