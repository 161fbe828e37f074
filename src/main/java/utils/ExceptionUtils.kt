package utils

import tv.sputnik24.core.domain.entity.model.AccessToken

object ExceptionUtils {
    /** A token is expired once its expiry time (ms) has passed. */
    fun isExpired(token: AccessToken): Boolean = token.expires < System.currentTimeMillis()
}
