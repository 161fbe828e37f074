/*
 * Implements SearchLocalSource by handing each call to the search DAO from the Room database;
 * replacing the history is the only step that runs inside a transaction.
 */
package tv.sputnik24.local

import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import search.ChannelSearchParams
import tv.sputnik24.local.database.AppDatabase
import search.SearchLocalSource

class SearchLocalSourceImpl(private val appDatabase: AppDatabase) : SearchLocalSource {
    override suspend fun saveSearch(search: ChannelSearchParams) {
        appDatabase.getSearchDao().saveSearch(search)
    }

    override fun observeSearchHistory(): Flow<List<ChannelSearchParams>> {
        return appDatabase.getSearchDao().observeSearchHistory()
    }

    override suspend fun updateSearchHistory(list: List<ChannelSearchParams>) {
        // Clearing and inserting share one Room transaction, so a failing insert rolls back the
        // clear and readers never see the emptied history in between.
        appDatabase.withTransaction {
               appDatabase.getSearchDao().clearSearchHistory()
               appDatabase.getSearchDao().insertSearchHistory(list)
           }
    }
}
