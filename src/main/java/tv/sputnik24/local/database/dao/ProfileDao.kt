package tv.sputnik24.local.database.dao

import tv.sputnik24.local.database.entity.ProfileEntity

/** The profile row, read by GetProfileDao through a cast. */
interface ProfileDao {

    suspend fun getProfileEntity(): ProfileEntity?
}
