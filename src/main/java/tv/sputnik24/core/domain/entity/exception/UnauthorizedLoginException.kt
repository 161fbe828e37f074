/*
 * App exception with a null message, so only its type tells callers anything.
 */
package tv.sputnik24.core.domain.entity.exception

class UnauthorizedLoginException : AppException(null)
