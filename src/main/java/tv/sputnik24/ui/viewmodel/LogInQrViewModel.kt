package tv.sputnik24.ui.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow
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
     * Stays null until a QR fetch ends, then holds the loaded code or the failure.
     */
    val _code = MutableStateFlow<CodeState?>(null)
    val code = _code

    /**
     * No replay: events emitted while unobserved are lost.
     */
    val _logInQrEvent = MutableSharedFlow<LogInQrEvent>()
    val logInQrEvent = _logInQrEvent

    // Обработчик ошибочных исключений
    val coroutineExceptionHandler = LogInQrExceptionHandler()
}
