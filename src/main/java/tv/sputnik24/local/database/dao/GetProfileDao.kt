package tv.sputnik24.local.database.dao

import converter.TagListConverter
import tv.sputnik24.local.database.entity.TagEntity
import kotlinx.coroutines.flow.Flow
import mapper.ProfileMapper
import profilemodel.CachedProfile
import profile.Profile
import tv.sputnik24.core.domain.entity.model.subscribtion.SubStatus

/**
 * DAO for retrieving profile data from cache.
 */
interface GetProfileDao {
    /**
     * Get profile flow as domain model.
     */
    fun getProfileDomainFlow(): Flow<Profile?>

    fun getProfileIds(): Flow<List<Int>>

    /**
     * Get cached profile as domain model together with its cache time.
     */
    suspend fun getCachedProfileDomain(): CachedProfile? {
        // The profile entity query is declared on [ProfileDao].
        val profileEntity = (this as ProfileDao).getProfileEntity() ?: return null
        // Tags are read only once a profile row exists, so a missing profile returns null without
        // querying tags.
        val tags = getTags()
        val profile = ProfileMapper.toProfileDomain(profileEntity, TagListConverter.convert(tags))
        // The cache time comes from the stored row, so it reflects when the profile was cached
        // rather than when it was read.
        return CachedProfile(profile, profileEntity.cachedAt)
    }

    /**
     * Get tags associated with profile.
     */
    suspend fun getTags(): List<TagEntity>

    /**
     * Get subscription status code.
     */
    suspend fun getSubStatusCode(): Int?

    /**
     * Get subscription status matching the cached code, or NotActive if there is none.
     */
    suspend fun getProfileSubStatus(): SubStatus {
        // A missing code and a code that matches no status both give NotActive, so callers cannot
        // tell the two apart.
        val code = getSubStatusCode() ?: return SubStatus.NotActive
        return SubStatus.values().find { it.code == code } ?: SubStatus.NotActive
    }
}
