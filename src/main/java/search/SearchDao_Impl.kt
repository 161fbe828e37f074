/*
 * Search history on Room. Each save writes with INSERT OR REPLACE, reads come back as a flow
 * ordered newest first by rowid, and a bulk insert keeps the order of the given list.
 */
package search

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import tv.sputnik24.local.database.dao.SearchHistoryFlowMap
import tv.sputnik24.local.database.dao.rowsFlow
import tv.sputnik24.local.database.dao.text
import tv.sputnik24.local.database.dao.write
import tv.sputnik24.local.database.entity.SearchQueryEntity

class SearchDao_Impl(private val db: RoomDatabase) : SearchDao {

    override suspend fun saveSearch(search: ChannelSearchParams) =
        db.write("INSERT OR REPLACE INTO SearchQueryEntity (query) VALUES (?)", search.query)

    override fun observeSearchHistory() = SearchHistoryFlowMap(
        db.rowsFlow(arrayOf("SearchQueryEntity"), "SELECT * FROM SearchQueryEntity ORDER BY rowid DESC") {
            SearchQueryEntity(it.text("query"))
        },
    )

    override suspend fun clearSearchHistory() = db.write("DELETE FROM SearchQueryEntity")

    override suspend fun insertSearchHistory(list: List<ChannelSearchParams>) = db.withTransaction {
        // The list is inserted in reverse. For [a, b, c], c goes in first and a last, so a gets
        // the highest rowid and reads back first, matching the newest-first list.
        list.asReversed().forEach { saveSearch(it) }
    }
}
