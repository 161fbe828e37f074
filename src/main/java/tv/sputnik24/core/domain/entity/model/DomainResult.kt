package tv.sputnik24.core.domain.entity.model

import kotlin.coroutines.cancellation.CancellationException

/**
 * Оборачивает suspend-блок в [DomainResult], пойманное исключение —
 * во [DomainResult.Failure].
 */
suspend fun <T> handleDomainResultSuspending(block: suspend () -> T): DomainResult<T> =
    try {
        DomainResult.Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Only Exception subclasses are caught; Error and other Throwables reach the caller.
        DomainResult.Failure(e)
    }

/** As [handleDomainResultSuspending], inlined into the calling (suspend) function. */
inline fun <T> handleDomainResult(block: () -> T): DomainResult<T> =
    try {
        DomainResult.Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        DomainResult.Failure(e)
    }

/** The outcome of a use case: its data, or the exception that stopped it. */
sealed class DomainResult<out T> {
    data class Success<out T>(val data: T) : DomainResult<T>() {
        val value: T get() = data
    }

    data class Failure(val error: Exception) : DomainResult<Nothing>() {
        val exception: Exception get() = error
    }
}
