/*
 * Writes the cached user profile and its tags to the Room database, and deletes or patches profile
 * rows. saveProfileDomain turns a Profile into a ProfileEntity stamped with the current time, then
 * passes its tags to saveProfileTagsDomain, which calls saveProfileTag for each tag. Each tag row
 * is written before its id goes into ProfileTagsEntity. Because these methods run as transactions,
 * a failure part-way rolls back the profile and every tag already written.
 */
package tv.sputnik24.local.database.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import avatar.AvatarDomain
import tv.sputnik24.local.database.entity.AvatarEntity
import tv.sputnik24.local.database.entity.ProfileEntity
import tv.sputnik24.local.database.entity.TagEntity
import profile.Profile
import tv.sputnik24.core.domain.entity.model.category.TagDomain

interface EditProfileDao {
    /**
     * REPLACE means saving a profile whose id already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveProfile(profileEntity: ProfileEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTag(tag: TagEntity)

    /**
     * The entity argument lets Room store AvatarDomain's fields directly as AvatarEntity columns.
     */
    @Insert(entity = AvatarEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveProfileAvatar(avatarDomain: AvatarDomain)

    @Query("DELETE FROM ProfileEntity WHERE name = :name")
    suspend fun deleteProfileByName(name: String)

    @Query("UPDATE ProfileEntity SET name = :alias")
    suspend fun getProfileByName(alias: String)

    @Query("DELETE FROM ProfileEntity WHERE email = :email")
    suspend fun deleteProfileByEmail(email: String)

    @Query("DELETE FROM ProfileEntity WHERE id = :id")
    suspend fun deleteProfileById(id: Int)

    @Transaction
    suspend fun saveProfileDomain(profileEntity: Profile) {
        saveProfile(
            ProfileEntity(
                id = profileEntity.id,
                name = profileEntity.name,
                avatarId = profileEntity.avatarId,
                avatarSrc = profileEntity.avatar,
                isChild = profileEntity.isKid,
                email = profileEntity.email,
                phone = profileEntity.phone,
                dateRegister = profileEntity.dateRegistration,
                subStatus = profileEntity.plusLevel,
                cachedAt = System.currentTimeMillis(),
            ),
        )
        saveProfileTagsDomain(profileEntity.tags)
    }

    @Transaction
    suspend fun saveProfileTagsDomain(tags: List<TagDomain>) {
        tags.forEach { tag ->
            saveProfileTag(tag)
        }
    }

    @Query("DELETE FROM ProfileEntity")
    suspend fun deleteAllProfiles()

    @Query("DELETE FROM ProfileTagsEntity")
    suspend fun deleteAllProfileTags()

    @Query("INSERT OR REPLACE INTO ProfileTagsEntity (tagId) VALUES (:id)")
    suspend fun insertProfileTag(id: Long)

    /**
     * There is no WHERE clause, so every row in ProfileEntity gets the new subStatus.
     */
    @Query("UPDATE ProfileEntity SET subStatus = :code")
    suspend fun updateSubStatus(code: Int)

    @Query("DELETE FROM ProfileTagsEntity WHERE tagId = :id")
    suspend fun deleteProfileTag(id: Long)

    @Transaction
    suspend fun saveProfileTag(tag: TagDomain) {
        insertTag(
            TagEntity(
                id = tag.id,
                name = tag.name,
            ),
        )
        // Runs after insertTag so the tag row exists before its id is linked. INSERT OR REPLACE
        // means saving the same tag id twice overwrites the row rather than raising a conflict.
        insertProfileTag(tag.id)
    }
}
