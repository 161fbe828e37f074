/*
 * Argument error with no message; it extends IllegalArgumentException, not AppException.
 */
package tv.sputnik24.core.domain.entity.exception

class NameToSmallException : java.lang.IllegalArgumentException()
