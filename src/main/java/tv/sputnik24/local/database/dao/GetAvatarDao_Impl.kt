/*
 * Reads the avatar cache. getCacheOfAvatars runs the interface's default body in one transaction,
 * so all of its reads see one state of the database.
 */
package tv.sputnik24.local.database.dao

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import avatar.CachedAvatars
import tv.sputnik24.local.database.entity.AvatarEntity

class GetAvatarDao_Impl(private val db: RoomDatabase) : GetAvatarDao {

    override suspend fun getCacheId(): Long? =
        db.rows("SELECT id FROM LastUpdateOfAvatarsEntity") { it.getLong(0) }.firstOrNull()

    override suspend fun getAvatarList(): List<AvatarEntity> =
        db.rows("SELECT * FROM AvatarEntity") { AvatarEntity(it.long("id"), it.text("source")) }

    override suspend fun getCacheOfAvatars(): CachedAvatars? = db.withTransaction { super.getCacheOfAvatars() }
}
