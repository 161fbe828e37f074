/*
 * Launches a coroutine that emits a ShowEditEmailFragment effect carrying the current user's
 * email.
 */
package tv.sputnik24.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tv.sputnik24.ui.viewmodel.effect.SettingsEffect
import tv.sputnik24.ui.viewmodel.state.`UserState$LoadSuccessfully`

fun Settings2ViewModel.showEditEmailFragment() {
    viewModelScope.launch {
        val state = _user.value
        var email = ""
        // The email stays empty unless the state is LoadSuccessfully and both the user and its
        // email are non-null.
        if (state is `UserState$LoadSuccessfully`) {
            email = state.user?.email ?: ""
        }
        _settingsEffect.emit(SettingsEffect.ShowEditEmailFragment(email))
    }
}
