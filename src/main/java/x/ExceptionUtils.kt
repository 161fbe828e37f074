package x

import xg.CachedProgramPage

object ExceptionUtils {
    /** Nothing cached, or cached more than five minutes ago. */
    fun isNullOrExpired(cached: CachedProgramPage?): Boolean =
        cached == null || System.currentTimeMillis() - cached.cachedAt > 5 * 60 * 1000
}
