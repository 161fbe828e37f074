/*
 * Writes avatars to local storage: saveAvatarsDomain maps domain avatars to entities, inserts
 * them, then calls deleteExpired.
 */
package tv.sputnik24.local.database.dao

import avatar.AvatarDomain
import tv.sputnik24.local.database.entity.AvatarEntity

interface EditAvatarDao {

    suspend fun clearAvatars()

    suspend fun insertAvatars(models: List<AvatarEntity>)

    suspend fun saveAvatar(model: AvatarDomain)

    suspend fun deleteExpired(now: Long)

    suspend fun saveAvatarsDomain(list: List<AvatarDomain>) {
        val avatars = list.map { model ->
            AvatarEntity(model.id, model.url)
        }
        insertAvatars(avatars)
        // deleteExpired receives the current wall-clock time in milliseconds, read after the
        // insert finishes.
        val currentTimeMillis = System.currentTimeMillis()
        deleteExpired(currentTimeMillis)
    }
}
