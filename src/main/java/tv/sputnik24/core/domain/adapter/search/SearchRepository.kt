package tv.sputnik24.core.domain.adapter.search

import yg.SearchLocalSource
import yg.SearchRemoteSource

class SearchRepository(
    private val searchRemoteSource: SearchRemoteSource,
    private val searchLocalSource: SearchLocalSource,
) {
    /**
     * Returns nothing. Callers see the results only through the saved local history.
     */
    suspend fun fetchHistory(query: String) {
        val channelIds = searchRemoteSource.fetch(query)
        searchLocalSource.saveHistory(channelIds)
    }
}
