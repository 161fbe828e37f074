/*
 * Room table of avatars keyed by id, with the url stored under the column name source.
 */
package tv.sputnik24.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AvatarEntity(@PrimaryKey val id: Long, @ColumnInfo(name = "source") val url: String)
