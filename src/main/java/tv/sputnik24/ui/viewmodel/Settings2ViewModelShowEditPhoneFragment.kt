/*
 * Emits a ShowEditPhoneFragment effect with the cached user's phone and a flag that says whether
 * the phone may be edited.
 */
package tv.sputnik24.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tv.sputnik24.ui.viewmodel.effect.SettingsEffect

fun Settings2ViewModel.showEditPhoneFragment() {
    viewModelScope.launch {
        val cachedUserModel = settingsInteractor.settingsRepository.cachedUserModel
        val phone = cachedUserModel?.phone
        // The safe call makes the flag false both when no model is cached and when its email is
        // null.
        val canEditPhone = cachedUserModel?.email != null

        // Если у пользователя нет email, то он не может поменять номер телефона
        _settingsEffect.emit(
            SettingsEffect.ShowEditPhoneFragment(
                phone,
                canEditPhone
            )
        )
    }
}
