/*
 * Local store contract for the profile, the avatar list, the name, the tags and the subscription
 * status; every call suspends.
 */
package profilesource

import tv.sputnik24.core.domain.entity.model.subscribtion.SubStatus
import avatar.AvatarDomain
import avatar.CachedAvatars
import profile.Profile
import profilemodel.CachedProfile
import tv.sputnik24.core.domain.entity.model.category.TagDomain

/** The cached profile and avatars (tv.sputnik24.local.ProfileLocalSourceImpl on the app's Room cache). */
interface ProfileLocalSource {
    /**
     * Null when no profile is cached; otherwise the result also carries the time it was stored.
     */
    suspend fun getProfileInfo(): CachedProfile?
    suspend fun saveProfile(profile: Profile)
    suspend fun removeAll()
    /**
     * Returns the cached avatars, not the profile; null when none are cached.
     */
    suspend fun getLocalProfile(): CachedAvatars?
    suspend fun removeAvatars()
    suspend fun saveAvatars(avatarList: List<AvatarDomain>)
    suspend fun updateName(name: String)
    suspend fun editAvatar(avatar: AvatarDomain)
    suspend fun updateProfileTags(tags: List<TagDomain>)
    suspend fun getSubStatus(): SubStatus
    suspend fun saveSubStatus(status: SubStatus)
}
