/*
 * Emits a no-internet error event to the view model's event flow for showErrorState, leaving the
 * code state unchanged.
 */
package tv.sputnik24.ui.viewmodel

import tv.sputnik24.core.common.AppException
import tv.sputnik24.ui.viewmodel.effect.LogInQrEvent
import tv.sputnik24.ui.viewmodel.effect.`LogInQrEvent$ShowError`

internal class LogInQrShowErrorState(private val model: LogInQrViewModel) {

    suspend fun run() {
        model._logInQrEvent.emit(`LogInQrEvent$ShowError`(AppException.NoInternetConnectionException))
    }
}
