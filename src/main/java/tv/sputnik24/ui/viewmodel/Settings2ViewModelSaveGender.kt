/*
 * Saves a gender choice the same way the country save works: the Boolean becomes a string, the
 * repository call is retried once after a token refresh, and the result becomes NavigateBack or an
 * error toast. The savingGenderInProgress flag makes overlapping calls return early and is cleared
 * on every exit after it is set.
 */
package tv.sputnik24.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import tv.sputnik24.core.common.AppException.NetworkException.AccessTokenExpired
import tv.sputnik24.core.common.AppException.NetworkException.RefreshTokenExpired
import tv.sputnik24.core.util.logger.e
import tv.sputnik24.ui.viewmodel.effect.*

internal suspend fun Settings2ViewModel.saveGenderAndEmit(
    scope: CoroutineScope,
    gender: Boolean
) {
    if (savingGenderInProgress) return
    savingGenderInProgress = true
    try {
        // true maps to "MALE" and false maps to "FEMALE", so no other value reaches the
        // repository.
        val genderString = if (gender) "MALE" else "FEMALE"

        val result =
            try {
                settingsInteractor.settingsRepository.saveGender(genderString)
            } catch (_: AccessTokenExpired) {
                // Refresh the access token and retry once
                try {
                    refreshTokenUseCase()
                    settingsInteractor.settingsRepository.saveGender(genderString)
                } catch (_: RefreshTokenExpired) {
                    // The flag is cleared here because this return skips the reset after the try.
                    savingGenderInProgress = false
                    _profileDataEffect.emit(`ProfileDataEffect$NavigateBack`.INSTANCE)
                    return
                }
            }

        savingGenderInProgress = false
        if (result) {
            _profileDataEffect.emit(`ProfileDataEffect$NavigateBack`.INSTANCE)
        } else {
            _profileDataEffect.emit(
                `ProfileDataEffect$ShowToast`("При смене пола произошла ошибка")
            )
        }
    } catch (e: Exception) {
        // Any other exception ends here with the error toast, whether it comes from either save
        // attempt or from a refresh that fails in another way.
        e.printStackTrace()
        e(e)
        _profileDataEffect.emit(`ProfileDataEffect$ShowToast`("При смене пола произошла ошибка"))
        savingGenderInProgress = false
    }
}
