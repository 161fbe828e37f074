/*
 * Writes the avatar cache with the raw-SQL helpers. insertAvatars writes every row in one
 * transaction, and saveAvatar reuses it for a single avatar, so an avatar whose id already exists
 * is replaced rather than duplicated.
 */
package tv.sputnik24.local.database.dao

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import avatar.AvatarDomain
import tv.sputnik24.local.database.entity.AvatarEntity

class EditAvatarDao_Impl(private val db: RoomDatabase) : EditAvatarDao {

    override suspend fun clearAvatars() = db.write("DELETE FROM AvatarEntity")

    override suspend fun insertAvatars(models: List<AvatarEntity>) = db.withTransaction {
        models.forEach { db.write("INSERT OR REPLACE INTO AvatarEntity (id, source) VALUES (?, ?)", it.id, it.url) }
    }

    override suspend fun saveAvatar(model: AvatarDomain) = insertAvatars(listOf(AvatarEntity(model.id, model.url)))

    override suspend fun deleteExpired(now: Long) =
        db.write("DELETE FROM LastUpdateOfAvatarsEntity WHERE timeInMs < ?", now)
}
