/*
 * Fetches a QR code for a uuid and reports to the view model: a loading event first, then either a
 * loaded code state plus a data event carrying the image and code, or a failed state plus an error
 * event.
 */
package tv.sputnik24.ui.viewmodel

import tv.sputnik24.core.util.logger.w
import kotlinx.coroutines.CoroutineScope
import tv.sputnik24.remote.datasource.LogInQrRemoteDataSourceImpl
import tv.sputnik24.ui.viewmodel.effect.LogInQrEvent
import tv.sputnik24.ui.viewmodel.state.CodeState
import tv.sputnik24.ui.viewmodel.state.`CodeState$Fail`
import tv.sputnik24.ui.viewmodel.state.`CodeState$LoadedSuccessfully`
import tv.sputnik24.ui.viewmodel.effect.`LogInQrEvent$ShowData`
import tv.sputnik24.ui.viewmodel.effect.`LogInQrEvent$ShowError`
import tv.sputnik24.ui.viewmodel.effect.`LogInQrEvent$ShowLoading`

internal class LogInQrFetchQrCode(
    private val model: LogInQrViewModel,
    private val uuid: String
) {

    suspend fun run(coroutineScope: CoroutineScope) {
        try {
            model._logInQrEvent.emit(`LogInQrEvent$ShowLoading`.INSTANCE)
            val qr = (model.logInQrInteractor.logInQrRepository.logInQrRemoteDataSource as LogInQrRemoteDataSourceImpl)
                .getQrCode(uuid)

            // State is set before the data event, so a collector reacting to ShowData already
            // reads LoadedSuccessfully from code.
            model._code.value = `CodeState$LoadedSuccessfully`(qr)
            model._logInQrEvent.emit(`LogInQrEvent$ShowData`(qr.qrBase64, qr.code))
        } catch (e: Exception) {
            w(coroutineScope, "cant fetch QR code coz of ${e.message}")
            e.printStackTrace()
            // On failure the original exception goes into both the state and the event, unlike the
            // connection error path.
            model._code.value = `CodeState$Fail`(e)
            model._logInQrEvent.emit(`LogInQrEvent$ShowError`(e))
        }
    }
}
