/*
 * Saves a phone number through the settings repository for Settings2ViewModel and reports the
 * outcome as effects that the UI collects. The model's isPhoneSavingInProgress flag blocks
 * overlapping saves and is cleared on every exit. An expired access token gets one refresh and
 * retry, and an expired refresh token sends the screen back. A failed save or any other exception
 * shows a toast, and success opens phone confirmation with the same digits.
 */
package tv.sputnik24.ui.viewmodel

import tv.sputnik24.core.util.logger.e
import kotlinx.coroutines.CoroutineScope
import tv.sputnik24.core.common.AppException.NetworkException.AccessTokenExpired
import tv.sputnik24.core.common.AppException.NetworkException.RefreshTokenExpired
import tv.sputnik24.core.common.AppException.NetworkException.ValidationFailure
import tv.sputnik24.ui.viewmodel.effect.*
import tv.sputnik24.ui.viewmodel.effect.SettingsEffect

class SavePhoneAction(private val model: Settings2ViewModel, private val phoneDigits: String) {

    suspend fun run(coroutineScope: CoroutineScope) {
        // Проверяем, выполняется ли уже сохранение телефона
        if (model.isPhoneSavingInProgress) {
            // A call made while a save is running emits nothing and leaves the flag untouched.
            return
        }
        try {
            // Обновляем состояние на время процесса обновления данных
            model.isPhoneSavingInProgress = true

            // The repository returns a boolean, and false is handled like an error, with a generic
            // toast.
            val result = try {
                model.settingsInteractor.settingsRepository.saveNewPhone(phoneDigits)
            } catch (e: AccessTokenExpired) {
                // Токен доступа истёк: обновляем его и повторяем сохранение
                try {
                    model.refreshTokenUseCase.invoke()
                    // This retry happens only once; another AccessTokenExpired from it is not
                    // caught here and ends in the outer generic handler.
                    model.settingsInteractor.settingsRepository.saveNewPhone(phoneDigits)
                } catch (e: RefreshTokenExpired) {
                    model._profileDataEffect.emit(`ProfileDataEffect$NavigateBack`.INSTANCE)
                    // The flag must be cleared before each early return, or every later save would
                    // stop at the guard.
                    model.isPhoneSavingInProgress = false
                    return
                }
            } catch (e: ValidationFailure) {
                model._profileDataEffect.emit(
                    `ProfileDataEffect$ShowToast`(e.message ?: "Произошла ошибка")
                )
                model.isPhoneSavingInProgress = false
                return
            }
            if (result) {
                model._settingsEffect.emit(SettingsEffect.ShowConfirmPhoneFragment(phoneDigits))
            } else {
                model._profileDataEffect.emit(
                    `ProfileDataEffect$ShowToast`("При сохранении телефона произошла ошибка")
                )
            }

            model.isPhoneSavingInProgress = false
        } catch (e: Exception) {
            model.isPhoneSavingInProgress = false // Ошибка

            e.printStackTrace()
            e(e)
            model._profileDataEffect.emit(
                `ProfileDataEffect$ShowToast`("При сохранении телефона произошла ошибка")
            )
        }
    }
}
