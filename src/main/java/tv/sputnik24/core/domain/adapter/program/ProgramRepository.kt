package tv.sputnik24.core.domain.adapter.program

import program.ProgramPage
import x.ExceptionUtils
import xg.ProgramLocalSource
import xg.ProgramRemoteSource

class ProgramRepository(
    private val programRemoteSource: ProgramRemoteSource,
    private val programLocalSource: ProgramLocalSource,
) {
    /**
     * Returns the cached page while it is fresh; otherwise fetches it remotely and caches the
     * result.
     */
    suspend fun load(id: Long, page: Int, query: String): ProgramPage {
        return with(programLocalSource.getCached(id, page, query)) {
            when {
                !ExceptionUtils.isNullOrExpired(this) -> this!!.value
                else -> {
                    // Entries older than five minutes are dropped before refetching
                    if (this != null && System.currentTimeMillis() - this.cachedAt > ((60 * 1000 * 5))) {
                        // Runs only when an entry exists and is older than 300000 ms. A missing
                        // entry skips the cleanup.
                        programLocalSource.clearExpired()
                    }
                    // The API has no query: the whole page is cached, and the cache applies the query
                    programRemoteSource.fetch(id, page).also {
                        programLocalSource.save(id, it)
                    }.let { programLocalSource.getCached(id, page, query)!!.value }
                }
            }
        }
    }
}
