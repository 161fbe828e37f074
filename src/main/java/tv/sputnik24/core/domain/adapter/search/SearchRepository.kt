/*
 * Sends channel searches to the remote source and keeps search history in the local store, where
 * fetched history is written and new searches are saved.
 */
package tv.sputnik24.core.domain.adapter.search

import search.ChannelSearchParams
import search.SearchLocalSource
import yg.SearchRemoteSource

class SearchRepository(
    private val searchRemoteSource: SearchRemoteSource,
    private val searchLocalSource: SearchLocalSource,
) {
    suspend fun fetchHistory(query: String) {
        // The remote history for this query comes back as channel ids, which pass unchanged to the
        // local store.
        val channelIds = searchRemoteSource.getHistory(query)
        searchLocalSource.updateSearchHistory(channelIds)
    }

    suspend fun searchChannels(params: ChannelSearchParams, token: String) = searchRemoteSource.searchChannels(params, token)

    suspend fun addHistory(params: ChannelSearchParams) = searchLocalSource.saveSearch(params)
}
