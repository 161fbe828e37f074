/*
 * Room table of categories keyed by id, stored under the column name categoryId, with a name.
 */
package tv.sputnik24.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CategoryEntity(@PrimaryKey @ColumnInfo(name = "categoryId") val id: Long, val name: String)
