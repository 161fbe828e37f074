/*
 * Confirms a phone number using the confirmation code held in the view model, and reports the
 * outcome by emitting profile effects. The run method is guarded by the model's in-progress flag.
 * It reads the code and calls the repository, retrying once after a token refresh if the access
 * token has expired. Each outcome becomes either the forced profile-settings effect or a toast.
 * Each early return and the generic catch clear the flag.
 */
package tv.sputnik24.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import tv.sputnik24.core.util.logger.e
import tv.sputnik24.core.common.AppException
import tv.sputnik24.ui.viewmodel.effect.*

internal class ConfirmPhoneCoroutine(
    private val model: Settings2ViewModel,
    private val phoneDigits: String
) {
    suspend fun run(scope: CoroutineScope) {

        // A call made while a confirmation is still marked in progress does nothing.
        if (!model.isPhoneConfirmationInProgress) {
            try {
                model.isPhoneConfirmationInProgress = true
                val code = model._confirmationCodeState.value
                // A null code, or one shorter than four characters, skips the network call and
                // prompts for the code instead.
                if (code != null && code.length >= 4) {
                    val settingsInteractor = model.settingsInteractor
                    val result = try {
                        settingsInteractor.settingsRepository.confirmPhone(phoneDigits, code)
                    } catch (expired: AppException.NetworkException.AccessTokenExpired) {
                        // Retry once with a refreshed access token
                        try {
                            // Refreshes the token, then repeats the same request once. A second
                            // AccessTokenExpired is not caught here and falls through to the outer
                            // generic handler.
                            model.refreshTokenUseCase.invoke()
                            settingsInteractor.settingsRepository.confirmPhone(phoneDigits, code)
                        } catch (refreshExpired: AppException.NetworkException.RefreshTokenExpired) {
                            // An expired refresh token ends confirmation with the same effect as
                            // success, opening profile settings.
                            model.isPhoneConfirmationInProgress = false
                            model._profileDataEffect.emit(`ProfileDataEffect$ShowSettingProfileFocrced`.INSTANCE)
                            return
                        }
                    } catch (exp: AppException.NetworkException.ValidationFailure) {
                        model.isPhoneConfirmationInProgress = false
                        // Shows the exception's message, or a fixed fallback text when the message
                        // is null.
                        model._profileDataEffect.emit(`ProfileDataEffect$ShowToast`(exp.message ?: "Произошла ошибка"))
                        return
                    }

                    if (result) {
                        model._profileDataEffect.emit(`ProfileDataEffect$ShowSettingProfileFocrced`.INSTANCE)
                    } else {
                        model._profileDataEffect.emit(`ProfileDataEffect$ShowToast`(("При подтверждении телефона произошла ошибка")))
                    }
                    model.isPhoneConfirmationInProgress = false
                } else {
                    model.isPhoneConfirmationInProgress = false
                    model._profileDataEffect.emit(`ProfileDataEffect$ShowToast`(("Введите код")))
                }
            } catch (e: Exception) {
                model.isPhoneConfirmationInProgress = false
                e.printStackTrace()
                e(e)
                model._profileDataEffect.emit(`ProfileDataEffect$ShowToast`(("При подтверждении телефона произошла ошибка")))
            }
        }
    }
}
