package tv.sputnik24.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A channel of the programme guide. */
@Entity
data class ChannelLiteEntity(@PrimaryKey @ColumnInfo(name = "channelId") val id: Long, val name: String, val icon: String, val order: Int)
