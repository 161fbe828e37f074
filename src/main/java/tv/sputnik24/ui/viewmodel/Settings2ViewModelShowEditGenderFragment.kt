/*
 * Emits a ShowEditGenderFragment effect with the cached user model's gender, which is null when no
 * model is cached.
 */
package tv.sputnik24.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tv.sputnik24.ui.viewmodel.effect.SettingsEffect

fun Settings2ViewModel.showEditGenderFragment() {
    viewModelScope.launch {
        val gender = settingsInteractor.settingsRepository.cachedUserModel?.gender
        _settingsEffect.emit(SettingsEffect.ShowEditGenderFragment(gender))
    }
}
