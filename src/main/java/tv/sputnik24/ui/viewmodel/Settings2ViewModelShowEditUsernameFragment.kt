/*
 * Launches a coroutine that emits a ShowEditUsernameFragment effect carrying the current user's
 * name.
 */
package tv.sputnik24.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tv.sputnik24.ui.viewmodel.effect.SettingsEffect
import tv.sputnik24.ui.viewmodel.state.`UserState$LoadSuccessfully`

fun Settings2ViewModel.showEditUsernameFragment() {
    viewModelScope.launch {
        val state = _user.value
        var userName = ""
        // The name stays empty unless the state is LoadSuccessfully and both the user and its name
        // are non-null.
        if (state is `UserState$LoadSuccessfully`) {
            userName = state.user?.name ?: ""
        }
        _settingsEffect.emit(SettingsEffect.ShowEditUsernameFragment(userName))
    }
}
