/*
 * Saves a country choice through the settings repository and turns the outcome into a profile
 * effect: NavigateBack on success, an error toast on a false result or on any exception. An
 * expired access token gets one refresh and one retry, and if the refresh token has also expired
 * the user is sent back.
 */
package tv.sputnik24.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import tv.sputnik24.core.common.AppException.NetworkException.AccessTokenExpired
import tv.sputnik24.core.common.AppException.NetworkException.RefreshTokenExpired
import tv.sputnik24.core.util.logger.e
import tv.sputnik24.ui.viewmodel.effect.*

internal suspend fun Settings2ViewModel.saveCountryAndEmit(
    scope: CoroutineScope,
    countryId: String
) {
    // A call made while an earlier save is still suspended returns without emitting anything.
    if (savingCountryInProgress) return
    savingCountryInProgress = true
    try {
        val result =
            try {
                settingsInteractor.settingsRepository.saveCountry(countryId)
            } catch (_: AccessTokenExpired) {
                // Refresh the access token and retry once
                try {
                    refreshTokenUseCase()
                    settingsInteractor.settingsRepository.saveCountry(countryId)
                } catch (_: RefreshTokenExpired) {
                    // The early return skips the reset after the try, so the flag is cleared here.
                    savingCountryInProgress = false
                    _profileDataEffect.emit(`ProfileDataEffect$NavigateBack`.INSTANCE)
                    return
                }
            }

        savingCountryInProgress = false
        if (result) {
            _profileDataEffect.emit(`ProfileDataEffect$NavigateBack`.INSTANCE)
        } else {
            _profileDataEffect.emit(
                `ProfileDataEffect$ShowToast`("При смене страны произошла ошибка")
            )
        }
    } catch (e: Exception) {
        // This also catches failures of the retried save, such as a second access-token expiry.
        e.printStackTrace()
        e(e)
        _profileDataEffect.emit(`ProfileDataEffect$ShowToast`("При смене страны произошла ошибка"))
        savingCountryInProgress = false
    }
}
