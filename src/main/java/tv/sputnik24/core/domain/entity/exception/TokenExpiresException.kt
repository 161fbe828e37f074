/*
 * Token error with a fixed message; it takes no constructor arguments.
 */
package tv.sputnik24.core.domain.entity.exception

class TokenExpiresException : TokenException("Token is expires")
