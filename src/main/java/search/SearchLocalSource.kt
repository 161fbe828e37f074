package search

import kotlinx.coroutines.flow.Flow

/** The search history kept on the device. */
interface SearchLocalSource {

    suspend fun saveSearch(search: ChannelSearchParams)

    fun observeSearchHistory(): Flow<List<ChannelSearchParams>>

    suspend fun updateSearchHistory(list: List<ChannelSearchParams>)
}
