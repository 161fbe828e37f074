package tv.sputnik24.android.ui.screen.main.profile.profile_password

import kotlinx.coroutines.CoroutineScope
import passwordform.ProfilePasswordEvent

/** Coroutine launched by handleEvent: saves the passwords carried by the event. */
internal fun ProfilePasswordViewModel.savePasswordAction(event: ProfilePasswordEvent): suspend CoroutineScope.() -> Unit = {
    val savePassword = event as ProfilePasswordEvent.SavePassword
    saveNewPassword(savePassword.oldPassword, savePassword.newPassword, savePassword.repeatNewPassword)
}
