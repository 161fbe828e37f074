/*
 * Coroutine exception handler that only prints the stack trace of each exception it receives; its
 * context key is CoroutineExceptionHandler, so adding it replaces any earlier handler.
 */
package tv.sputnik24.ui.viewmodel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

// Обработчик ошибочных исключений
class LogInQrExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
