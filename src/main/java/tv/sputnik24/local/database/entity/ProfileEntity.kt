package tv.sputnik24.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** The signed-in profile; subStatus is a SubStatus code, cachedAt the time it was stored. */
@Entity
data class ProfileEntity(
    @PrimaryKey val id: Long,
    val name: String?,
    val avatarId: Long,
    val avatarSrc: String,
    val isChild: Boolean,
    val email: String,
    val phone: String?,
    val dateRegister: String,
    val subStatus: Int,
    @ColumnInfo(name = "cachedTimeMs") val cachedAt: Long,
)
