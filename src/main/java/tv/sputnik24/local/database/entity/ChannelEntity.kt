/*
 * Room table of channels keyed by id, stored as column channelId. The nullable fields
 * (description, preview image, current programme, source and slug) may be absent on any row. The
 * two Boolean flags are always stored.
 */
package tv.sputnik24.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ChannelEntity(
    @PrimaryKey @ColumnInfo(name = "channelId") val id: Long,
    val name: String,
    val channelLogo: String,
    val channelDescription: String?,
    val channelOrder: Long,
    val channelPreviewImage: String?,
    val channelPg: String,
    val channelProgram: Boolean,
    val channelProgramNow: String?,
    val source: String?,
    val slug: String?,
    val permission: Boolean,
)
