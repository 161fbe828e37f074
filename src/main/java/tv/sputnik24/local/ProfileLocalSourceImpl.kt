/*
 * Keeps the user's profile, profile tags, avatars and subscription status in the Room database,
 * and holds one avatar in memory in a state flow. Methods that replace a table's contents clear it
 * and save inside withTransaction, so the clear and the save commit together or not at all. The
 * in-memory avatar changes only through setProfile. It is independent of anything written to the
 * database, including by editAvatar.
 */
package tv.sputnik24.local

import androidx.room.withTransaction
import avatar.AvatarDomain
import avatar.CachedAvatars
import flowutils.toProfileFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger
import profile.Profile
import profilemodel.CachedProfile
import profilesource.ProfileLocalSource
import tv.sputnik24.core.domain.entity.model.category.TagDomain
import tv.sputnik24.core.domain.entity.model.subscribtion.SubStatus
import tv.sputnik24.local.database.AppDatabase

class ProfileLocalSourceImpl(private val appDatabase: AppDatabase) : ProfileLocalSource {
    /**
     * Not persisted: it is null until setProfile is called and exists only for this instance.
     */
    private val profileFlow = MutableStateFlow<AvatarDomain?>(null)

    override suspend fun getLocalProfile(): CachedAvatars? = appDatabase.getAvatarDao.getCacheOfAvatars()
    fun setProfile(avatar: AvatarDomain) {
        profileFlow.value = avatar
    }

    /**
     * Writes the avatar both onto the profile and into the avatar table, in one transaction so the
     * two stay consistent if either write fails.
     */
    override suspend fun editAvatar(avatar: AvatarDomain) {
        appDatabase.withTransaction {
            appDatabase.editProfileDao.saveProfileAvatar(avatar)
            appDatabase.editAvatarDao.saveAvatar(avatar)
        }
    }

    override suspend fun removeAvatars() {
        appDatabase.editAvatarDao.clearAvatars()
    }

    suspend fun updateAlias(alias: String) {
        appDatabase.editProfileDao.getProfileByName(alias = alias)
    }


    override suspend fun updateName(name: String) {
        appDatabase.editProfileDao.getProfileByName(
            alias = name
        )
    }

    /**
     * Replaces the whole tag set. An empty list leaves the profile with no tags.
     */
    override suspend fun updateProfileTags(
        tags: List<TagDomain>
    ) {
        appDatabase.withTransaction {
            appDatabase.editProfileDao.apply {
                deleteAllProfileTags()
                saveProfileTagsDomain(tags = tags)
            }
        }
    }

    fun getSavedProfileIds(): Flow<List<Int>> {
        return appDatabase.getProfileDao.getProfileIds().toProfileFlow()
    }

    override suspend fun getProfileInfo(): CachedProfile? {
        return appDatabase.getProfileDao.getCachedProfileDomain()
    }

    /**
     * Returned as a read-only Flow, so only setProfile can change the value that observers see.
     */
    fun observeProfile(): Flow<AvatarDomain?> {
        return profileFlow
    }

    override suspend fun saveAvatars(avatarList: List<AvatarDomain>) {
        appDatabase.withTransaction {
            appDatabase.editAvatarDao.apply {
                clearAvatars()
                saveAvatarsDomain(list = avatarList)
            }
        }
    }

    /**
     * Deletes every stored profile before saving, so only the given profile remains afterwards.
     */
    override suspend fun saveProfile(profile: Profile) {
        Logger.log(this, "save profile")
        appDatabase.withTransaction {
            appDatabase.editProfileDao.apply {
                deleteAllProfiles()
                saveProfileDomain(profile)
            }
        }
    }

    /**
     * Only the status code is written. getSubStatus reads it back through a different DAO.
     */
    override suspend fun saveSubStatus(status: SubStatus) {
        appDatabase.editProfileDao.updateSubStatus(status.code)
    }

    override suspend fun getSubStatus(): SubStatus {
        return appDatabase.getProfileDao.getProfileSubStatus()
    }

    /**
     * Clears profiles and profile tags but leaves avatars, which removeAvatars clears separately.
     */
    override suspend fun removeAll() {
        appDatabase.withTransaction {
            appDatabase.editProfileDao.deleteAllProfiles()
            appDatabase.editProfileDao.deleteAllProfileTags()
        }
    }
}
