package search

import kotlinx.coroutines.flow.Flow

/** The search history: the queries, newest first. */
interface SearchDao {

    suspend fun saveSearch(search: ChannelSearchParams)

    fun observeSearchHistory(): Flow<List<ChannelSearchParams>>

    suspend fun clearSearchHistory()

    suspend fun insertSearchHistory(list: List<ChannelSearchParams>)
}
