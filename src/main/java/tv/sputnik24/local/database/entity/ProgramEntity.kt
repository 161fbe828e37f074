/*
 * Room table of programmes keyed by id, with start and end times stored under the columns
 * timeStartMs and timeEndMs.
 */
package tv.sputnik24.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ProgramEntity(
    @PrimaryKey val id: Long,
    val name: String,
    val desc: String?,
    @ColumnInfo(name = "timeStartMs") val timeStart: Long,
    @ColumnInfo(name = "timeEndMs") val timeEnd: Long,
)
