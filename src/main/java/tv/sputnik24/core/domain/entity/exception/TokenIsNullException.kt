/*
 * Token error with a fixed message, catchable as TokenException or AppException.
 */
package tv.sputnik24.core.domain.entity.exception

class TokenIsNullException : TokenException("Token is null")
