package util

object ExceptionUtils {

    /** True when nothing is cached or the cached value is older than 5 minutes. */
    fun isNull(entry: CachedValue<*>?): Boolean =
        entry == null || System.currentTimeMillis() - entry.timestamp > 5 * 60 * 1000

    /** A failure that may pass on retry: the server could not be reached. */
    fun isRecoverable(error: Throwable): Boolean = errors.isNoConnection(error)
}
