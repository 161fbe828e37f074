/*
 * Handles an exception from the upstream remote event flow: logs it, stores the real cause in the
 * code state, shows the UI only a generic UnknownException, then cancels the given scope, which
 * must hold a Job or cancel throws.
 */
package tv.sputnik24.ui.viewmodel

import tv.sputnik24.core.util.logger.w
import kotlinx.coroutines.cancel
import tv.sputnik24.core.common.AppException
import tv.sputnik24.ui.viewmodel.effect.LogInQrEvent
import tv.sputnik24.ui.viewmodel.state.CodeState
import tv.sputnik24.ui.viewmodel.state.`CodeState$Fail`
import tv.sputnik24.ui.viewmodel.effect.`LogInQrEvent$ShowError`

internal class LogInQrRedisErrorHandler(private val model: LogInQrViewModel) {

    suspend fun handle(
        collector: kotlinx.coroutines.flow.FlowCollector<*>,
        e: Throwable,
        coroutineScope: kotlinx.coroutines.CoroutineScope
    ) {
        e.printStackTrace()
        w(collector, "getRedisFlow:$e")
        model._code.value = `CodeState$Fail`(e)
        model._logInQrEvent.emit(`LogInQrEvent$ShowError`(AppException.UnknownException))
        coroutineScope.cancel()
    }
}
