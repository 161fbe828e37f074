/*
 * Saves a birthday string through the settings repository inside viewModelScope and reports the
 * outcome on the profile effect stream. The savingBirthdayInProgress flag keeps saves from
 * overlapping. On the normal and refresh-expired paths it is cleared before any effect is emitted.
 * An expired access token causes one token refresh and a single retry. If the refresh token has
 * also expired, the screen navigates back rather than showing an error.
 */
package tv.sputnik24.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.util.logger.e
import tv.sputnik24.ui.viewmodel.effect.*

/**
 * Сохранить дату рождения.
 */
fun Settings2ViewModel.saveBirthdayDate(birthdayDate: String) {
    viewModelScope.launch {
        // A call made while a save is running returns without saving, so that later date is
        // dropped rather than queued.
        if (savingBirthdayInProgress) return@launch

        savingBirthdayInProgress = true
        try {
            // Retry once after refreshing an expired access token
            val result = try {
                settingsInteractor.settingsRepository.saveBirthdayDate(birthdayDate)
            } catch (tokenError: AppException.NetworkException.AccessTokenExpired) {
                try {
                    refreshTokenUseCase()
                    settingsInteractor.settingsRepository.saveBirthdayDate(birthdayDate)
                } catch (refreshToken: AppException.NetworkException.RefreshTokenExpired) {
                    savingBirthdayInProgress = false
                    _profileDataEffect.emit(`ProfileDataEffect$NavigateBack`.INSTANCE)
                    return@launch
                }
            }

            savingBirthdayInProgress = false
            if (result) {
                _profileDataEffect.emit(`ProfileDataEffect$NavigateBack`.INSTANCE)
            } else {
                _profileDataEffect.emit(`ProfileDataEffect$ShowToast`("При смене даты произошла ошибка"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e(e)
            _profileDataEffect.emit(`ProfileDataEffect$ShowToast`("При смене даты произошла ошибка"))
            savingBirthdayInProgress = false
        }
    }
}
