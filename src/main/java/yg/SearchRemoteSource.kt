package yg

import search.ChannelSearchParams
import search.ChannelSearchResult

/** Channel search and the signed-in user's search history from the API (profileId: the access token). */
interface SearchRemoteSource {
    suspend fun getHistory(profileId: String): List<ChannelSearchParams>

    suspend fun searchChannels(channelSearchParams: ChannelSearchParams, profileId: String): ChannelSearchResult
}
