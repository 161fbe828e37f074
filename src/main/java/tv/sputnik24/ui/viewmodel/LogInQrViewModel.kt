/*
 * Coordinates QR code login by handing each action to a small helper class: fetch, error display
 * and token deletion are launched in viewModelScope, while the remote event wait runs in the
 * caller's coroutine. Helpers write to the public mutable flows, and the UI reads the code state
 * and one-shot events.
 */
package tv.sputnik24.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import tv.sputnik24.core.interactor.LogInQrInteractor
import tv.sputnik24.ui.fragment.destination.FragmentDestinations
import tv.sputnik24.ui.viewmodel.effect.LogInQrEvent
import tv.sputnik24.ui.viewmodel.state.CodeState
import tv.sputnik24.util.viewmodel.BaseViewModel

class LogInQrViewModel(
    val logInQrInteractor: LogInQrInteractor
) : BaseViewModel() {

    lateinit var parentScreen: FragmentDestinations

    /**
     * Null until a fetch or a connection error sets it.
     */
    val _code = MutableStateFlow<CodeState?>(null)
    val code = _code

    /**
     * No replay and no buffer, so events emitted while nothing collects are dropped, and emit
     * suspends until every active collector takes the event.
     */
    val _logInQrEvent = MutableSharedFlow<LogInQrEvent>()
    val logInQrEvent = _logInQrEvent

    // Обработчик ошибочных исключений
    val coroutineExceptionHandler = LogInQrExceptionHandler()

    fun fetchQrCode(uuid: String) {
        viewModelScope.launch { LogInQrFetchQrCode(this@LogInQrViewModel, uuid).run(this) }
    }

    fun showErrorState() {
        viewModelScope.launch { LogInQrShowErrorState(this@LogInQrViewModel).run() }
    }

    fun deleteAllTokens() {
        viewModelScope.launch { LogInQrDeleteAllTokens(this@LogInQrViewModel).run() }
    }

    /** Waits in the room for the phone's token; an error cancels the caller's scope. */
    suspend fun getRedisEventFlow(scope: CoroutineScope, uuid: String) = LogInQrRedisEventFlow(this, uuid).run(scope)
}
