/*
 * Clears the stored phone number by asking the settings repository to save a null phone, inside
 * viewModelScope. The shared isPhoneRemovingInProgress flag makes overlapping calls return at
 * once, and it is reset on each handled outcome. An expired access token leads to one token
 * refresh and a single retry. Success, or an expired refresh token, emits NavigateBack on the
 * profile effect stream; a false result or any other Exception shows an error toast instead.
 */
package tv.sputnik24.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.util.logger.e
import tv.sputnik24.ui.viewmodel.effect.*

/**
 * Удалить номер телефона.
 */
fun Settings2ViewModel.removePhoneNumber() {
    viewModelScope.launch {
        // A second call made while a removal is running is dropped, not queued.
        if (isPhoneRemovingInProgress) return@launch

        try {
            isPhoneRemovingInProgress = true

            // Retry once after refreshing an expired access token
            val result = try {
                settingsInteractor.settingsRepository.saveNewPhone(null)
            } catch (tokenError: AppException.NetworkException.AccessTokenExpired) {
                try {
                    refreshTokenUseCase()
                    settingsInteractor.settingsRepository.saveNewPhone(null)
                } catch (refreshToken: AppException.NetworkException.RefreshTokenExpired) {
                    _profileDataEffect.emit(`ProfileDataEffect$NavigateBack`.INSTANCE)
                    isPhoneRemovingInProgress = false
                    return@launch
                }
            }

            if (result) {
                _profileDataEffect.emit(`ProfileDataEffect$NavigateBack`.INSTANCE)
            } else {
                _profileDataEffect.emit(
                    `ProfileDataEffect$ShowToast`("При удалении телефона произошла ошибка")
                )
            }
            isPhoneRemovingInProgress = false
        } catch (e: Exception) {
            isPhoneRemovingInProgress = false
            e.printStackTrace()
            e(e)
            _profileDataEffect.emit(
                `ProfileDataEffect$ShowToast`("При удалении телефона произошла ошибка")
            )
        }
    }
}
