/*
 * Reads a profile's search history and runs channel searches through SputnikApi, converting each
 * response and mapping its data list into domain types. History entries are each wrapped in
 * ChannelSearchParams.
 */
package tv.sputnik24.remote

import mapping.toChannelDomain
import search.ChannelSearchParams
import search.ChannelSearchResult
import api.SputnikApi
import tv.sputnik24.remote.entity.RequestSearchQuery
import yg.SearchRemoteSource

internal class SearchRemoteSourceImpl(private val sputnikApi: SputnikApi) : SearchRemoteSource {
    override suspend fun getHistory(profileId: String): List<ChannelSearchParams> {
        return sputnikApi
            .getHistory(profileId)
            .convert()
            .data
            .map { ChannelSearchParams(it) }
    }

    override suspend fun searchChannels(
        channelSearchParams: ChannelSearchParams,
        profileId: String,
    ): ChannelSearchResult {
        // Only the query from channelSearchParams is sent; the found channels are mapped and
        // wrapped in one result.
        return ChannelSearchResult(
            sputnikApi.searchChannels(
                RequestSearchQuery(channelSearchParams.query),
                profileId,
            ).convert()
                .data
                .map { it.toChannelDomain() },
        )
    }
}
