/*
 * Stamps lastNavigateBackTime with the current time, then emits a NavigateBack effect on the
 * settings effect stream from viewModelScope.
 */
package tv.sputnik24.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tv.sputnik24.ui.viewmodel.effect.SettingsEffect

/**
 * Handle back button press.
 */
fun Settings2ViewModel.navigateBack() = viewModelScope.launch {
    val currentTime = System.currentTimeMillis()
    
    lastNavigateBackTime = currentTime
    
    _settingsEffect.emit(SettingsEffect.NavigateBack.INSTANCE)
}
