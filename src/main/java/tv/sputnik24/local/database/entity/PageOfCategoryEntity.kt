package tv.sputnik24.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One row per category of a page of categories. */
@Entity(primaryKeys = ["categoryId", "currentPageNumber"])
data class PageOfCategoryEntity(val categoryId: Long, val currentPageNumber: Int, val nextPageNumber: Int)
