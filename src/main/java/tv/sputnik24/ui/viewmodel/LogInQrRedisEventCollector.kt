/*
 * Turns each remote event into view model output: connecting, connected, subscribed and unknown
 * events are ignored, messages become toasts, error events become error events with
 * UnknownException when none is attached, and a received token is saved locally before the
 * logged-in event is emitted.
 */
package tv.sputnik24.ui.viewmodel

import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.domain.state.RedisEvent
import tv.sputnik24.local.datasource.TokenLocalDatasourceImpl
import tv.sputnik24.ui.viewmodel.effect.LogInQrEvent
import tv.sputnik24.ui.viewmodel.effect.`LogInQrEvent$ShowError`
import tv.sputnik24.ui.viewmodel.effect.`LogInQrEvent$ShowToast`
import tv.sputnik24.ui.viewmodel.effect.`LogInQrEvent$UserIsLoggedIn`
import tv.sputnik24.core.domain.state.`RedisEvent$Connected`
import tv.sputnik24.core.domain.state.`RedisEvent$ConnectionInProgress`
import tv.sputnik24.core.domain.state.`RedisEvent$ErrorOccurred`
import tv.sputnik24.core.domain.state.`RedisEvent$MessageReceived`
import tv.sputnik24.core.domain.state.`RedisEvent$Subscribed`
import tv.sputnik24.core.domain.state.`RedisEvent$TokenReceived`

internal class LogInQrRedisEventCollector(private val model: LogInQrViewModel) : kotlinx.coroutines.flow.FlowCollector<RedisEvent> {
    override suspend fun emit(value: RedisEvent) {
        when (value) {
            is `RedisEvent$ConnectionInProgress` -> {
            }
            is `RedisEvent$Connected` -> {
            }
            is `RedisEvent$Subscribed` -> {
            }
            is `RedisEvent$MessageReceived` -> {
                model._logInQrEvent.emit(`LogInQrEvent$ShowToast`(value.message))
            }
            is `RedisEvent$ErrorOccurred` -> {
                // Unlike an exception thrown upstream, an error event does not cancel the scope,
                // so collection keeps going.
                model._logInQrEvent.emit(`LogInQrEvent$ShowError`(value.error ?: AppException.UnknownException))
            }
            is `RedisEvent$TokenReceived` -> {
                // Saving comes first so the token is already stored when the UI reacts to
                // UserIsLoggedIn; if saving throws, the logged-in event is not sent.
                val tokenString = value.message
                (model.logInQrInteractor.logInQrRepository.tokenLocalDatasource as TokenLocalDatasourceImpl).saveToken(tokenString)
                model._logInQrEvent.emit(`LogInQrEvent$UserIsLoggedIn`.INSTANCE)
            }
            else -> {
            }
        }
    }
}
