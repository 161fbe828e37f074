package tv.sputnik24.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One row per channel of a page of a category's channels. */
@Entity(primaryKeys = ["channelId", "categoryId", "currentPageNumber"])
data class PageOfChannelsEntity(
    val channelId: Long,
    val categoryId: Long,
    val currentPageNumber: Int,
    val nextPageNumber: Int,
)
