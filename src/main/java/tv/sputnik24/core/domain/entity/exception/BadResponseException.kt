/*
 * App exception that always carries a non-null message about a response.
 */
package tv.sputnik24.core.domain.entity.exception

class BadResponseException(message: String) : AppException(message)
