package tv.sputnik24.core.domain.entity.model

import result.DomainResult

/**
 * Оборачивает suspend-блок в [DomainResult], пойманное исключение —
 * во [DomainResult.Failure].
 */
suspend fun <T> handleDomainResultSuspending(block: suspend () -> T): DomainResult<T> =
    try {
        DomainResult.Success(block())
    } catch (e: Exception) {
        // Only Exception subclasses are caught; Error and other Throwables reach the caller.
        DomainResult.Failure(e)
    }
