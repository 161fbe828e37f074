package tv.sputnik24.extensions

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import tv.sputnik24.core.util.logger.e

/**
 * Runs [action] and logs any exception thrown by it, other than cancellation, instead of letting it propagate.
 */
suspend inline fun CoroutineScope.navigation(crossinline action: suspend CoroutineScope.() -> Unit) {
    try {
        // Only Exception subclasses are caught and logged; an Error still propagates.
        action(this)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        e("On error in Navigation. ${e.message}", e)
    }
}
