/*
 * Open base exception for app errors; its message may be null.
 */
package tv.sputnik24.core.domain.entity.exception

open class AppException(message: String?) : Exception(message)
