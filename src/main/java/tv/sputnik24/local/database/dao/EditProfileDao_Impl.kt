/*
 * Writes the cached profile and its tags. saveProfileAvatar and updateSubStatus have no WHERE
 * clause, so they update every ProfileEntity row; GetProfileDao reads the profile back as the
 * first row. Tag names live in TagEntity, while ProfileTagsEntity keeps only the ids of the
 * profile's tags, which GetProfileDao joins back to names. The bulk saves inherited from
 * EditProfileDao run in one transaction.
 */
package tv.sputnik24.local.database.dao

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import avatar.AvatarDomain
import profile.Profile
import tv.sputnik24.core.domain.entity.model.category.TagDomain
import tv.sputnik24.local.database.entity.ProfileEntity
import tv.sputnik24.local.database.entity.TagEntity

class EditProfileDao_Impl(private val db: RoomDatabase) : EditProfileDao {

    /**
     * cachedAt is stored in the cachedTimeMs column. isChild is bound as 1 or 0 and read back by
     * GetProfileDao as != 0.
     */
    override suspend fun saveProfile(profileEntity: ProfileEntity) = with(profileEntity) {
        db.write(
            "INSERT OR REPLACE INTO ProfileEntity (id, name, avatarId, avatarSrc, isChild, email, phone, dateRegister, " +
                "subStatus, cachedTimeMs) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            id, name, avatarId, avatarSrc, isChild, email, phone, dateRegister, subStatus, cachedAt,
        )
    }

    override suspend fun insertTag(tag: TagEntity) =
        db.write("INSERT OR REPLACE INTO TagEntity (tagId, name) VALUES (?, ?)", tag.id, tag.name)

    // The profile's own avatar (the avatar list is EditAvatarDao's).
    override suspend fun saveProfileAvatar(avatarDomain: AvatarDomain) =
        db.write("UPDATE ProfileEntity SET avatarId = ?, avatarSrc = ?", avatarDomain.id, avatarDomain.url)

    override suspend fun deleteProfileByName(name: String) = db.write("DELETE FROM ProfileEntity WHERE name = ?", name)

    override suspend fun getProfileByName(alias: String) = db.write("UPDATE ProfileEntity SET name = ?", alias)

    override suspend fun deleteProfileByEmail(email: String) = db.write("DELETE FROM ProfileEntity WHERE email = ?", email)

    override suspend fun deleteProfileById(id: Int) = db.write("DELETE FROM ProfileEntity WHERE id = ?", id)

    /**
     * Runs the interface's default body inside one transaction, so its writes commit or roll back
     * together.
     */
    override suspend fun saveProfileDomain(profileEntity: Profile) = db.withTransaction { super.saveProfileDomain(profileEntity) }

    override suspend fun saveProfileTagsDomain(tags: List<TagDomain>) = db.withTransaction { super.saveProfileTagsDomain(tags) }

    override suspend fun deleteAllProfiles() = db.write("DELETE FROM ProfileEntity")

    override suspend fun deleteAllProfileTags() = db.write("DELETE FROM ProfileTagsEntity")

    /**
     * Stores only the id. A tag that has no TagEntity row drops out of the join that
     * GetProfileDao.getTags uses.
     */
    override suspend fun insertProfileTag(id: Long) = db.write("INSERT OR REPLACE INTO ProfileTagsEntity (tagId) VALUES (?)", id)

    override suspend fun updateSubStatus(code: Int) = db.write("UPDATE ProfileEntity SET subStatus = ?", code)

    override suspend fun deleteProfileTag(id: Long) = db.write("DELETE FROM ProfileTagsEntity WHERE tagId = ?", id)

    override suspend fun saveProfileTag(tag: TagDomain) = db.withTransaction { super.saveProfileTag(tag) }
}
