/*
 * Keeps a local profile cache in step with a remote source. Reads check the cached copy with
 * needsUpdate and refill it from the remote source when it is stale. Edits go to the remote source
 * first and are then mirrored locally. Tag and subscription calls touch only the local source,
 * while dataSource hands out the remote source directly, bypassing the cache.
 */
package tv.sputnik24.core.domain.adapter.profile

import tv.sputnik24.core.domain.entity.model.subscribtion.SubStatus
import avatar.AvatarDomain
import profile.PhoneCodeResult
import profilesource.ProfileLocalSource
import tv.sputnik24.core.domain.entity.model.category.TagDomain
import wg.ProfileRemoteSource
import x.needsUpdate

class ProfileRepository(
    private val profileRemoteSource: ProfileRemoteSource,
    private val profileLocalSource: ProfileLocalSource,
) {
    val dataSource get() = profileRemoteSource

    suspend fun fetch(userId: String) {
        val cachedProfile = profileLocalSource.getProfileInfo()
        // removeAll runs before the remote get, so if get throws, the local store stays empty
        // until a later fetch succeeds.
        if (cachedProfile.needsUpdate()) {
            profileLocalSource.removeAll()
            val freshProfile = profileRemoteSource.get(profileId = userId)
            profileLocalSource.saveProfile(freshProfile)
        }
    }

    suspend fun sendCode(
        token: String,
        phone: String,
        code: String
    ): PhoneCodeResult {
        // The phone reaches the cache with the profile read after editPhone.
        return profileRemoteSource.sendCode(
            profileId = token,
            currentCode = code,
            phone = phone
        )
    }

    suspend fun getAvatars(): List<AvatarDomain> {
        val cachedAvatars = profileLocalSource.getLocalProfile()

        if (cachedAvatars.needsUpdate()) {
            // Expired caches are purged by the avatar DAO, so a missing one is cleared before refilling
            if (cachedAvatars == null) {
                profileLocalSource.removeAvatars()
            }

            val freshAvatars = profileRemoteSource.getAvatars()
            profileLocalSource.saveAvatars(freshAvatars)
            return freshAvatars
        }

        // This line is reached only when needsUpdate is false, and the !! throws if that ever
        // happens for a null cache.
        return cachedAvatars!!.avatars
    }

    suspend fun editName(token: String, name: String) {
        val editedName = profileRemoteSource.editName(profileId = token, profileName = name)
        // Only a successful edit is cached, and the cache stores the data the server returned
        // rather than the name passed in.
        if (editedName.success) {
            profileLocalSource.updateName(editedName.data)
        } else return
    }

    suspend fun editAvatar(avatar: AvatarDomain, token: String) {
        // If the remote edit throws, the local copy is left unchanged.
        profileRemoteSource.editAvatar(avatar, token)
        profileLocalSource.editAvatar(avatar)
    }

    suspend fun saveFavoriteTags(tags: List<TagDomain>) = profileLocalSource.updateProfileTags(tags)

    suspend fun getSubscription(): SubStatus = profileLocalSource.getSubStatus()

    suspend fun saveSubscription(status: SubStatus) = profileLocalSource.saveSubStatus(status)
}
