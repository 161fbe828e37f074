/*
 * Reads the cached avatar list together with the id of its last update and combines them into
 * CachedAvatars.
 */
package tv.sputnik24.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import avatar.AvatarDomain
import avatar.CachedAvatars
import tv.sputnik24.local.database.entity.AvatarEntity

@Dao
interface GetAvatarDao {
    /**
     * Returns null when LastUpdateOfAvatarsEntity has no row.
     */
    @Query("SELECT id FROM LastUpdateOfAvatarsEntity")
    suspend fun getCacheId(): Long?
    @Query("SELECT * FROM AvatarEntity")
    suspend fun getAvatarList(): List<AvatarEntity>

    // Gets ids and uris of avatars
    suspend fun getAvatarListDomain(): List<AvatarDomain> {
        return getAvatarList().map { entity ->
            AvatarDomain(
                id = entity.id,
                url = entity.url,
            )
        }
    }

    @Transaction
    suspend fun getCacheOfAvatars(): CachedAvatars? {
        // Without a cache id the result is null even if avatar rows exist, while an id with no
        // avatars gives an empty list. The transaction reads the id and the list from one
        // consistent state.
        return getCacheId()?.let { cacheId ->
            with(getAvatarListDomain()) {
                CachedAvatars(
                    avatars = this,
                    cacheId = cacheId,
                )
            }
        }
    }
}
