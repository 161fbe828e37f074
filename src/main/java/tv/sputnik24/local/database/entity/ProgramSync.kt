package tv.sputnik24.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/** Which channels a page of the programme guide (pageKey) held, and the time range it covered. */
@Entity(tableName = "PageOfChannelLiteEntity", primaryKeys = ["date", "channelId"])
data class ProgramSync(
    @ColumnInfo(name = "date") val pageKey: String,
    val channelId: Long,
    @ColumnInfo(name = "currentPageNumber") val from: Long,
    @ColumnInfo(name = "nextPageNumber") val to: Long,
)
