package utils

import android.os.Handler
import android.os.Looper
import tv.sputnik24.core.domain.entity.model.AccessToken

object ExceptionUtils {
    /** A token is expired once its expiry time (ms) has passed. */
    fun isExpired(token: AccessToken): Boolean = token.expires < System.currentTimeMillis()

    /** Runs [block] on the main thread after [delayMs]. */
    fun invokeOnDelay(delayMs: Long, block: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed(block, delayMs)
    }
}
