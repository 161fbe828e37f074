/*
 * Open base for token errors, so one catch handles every subclass.
 */
package tv.sputnik24.core.domain.entity.exception

open class TokenException(message: String) : AppException(message)
