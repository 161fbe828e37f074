/*
 * Reads the cached profile, taking the first ProfileEntity row. The flow re-runs when the profile,
 * its tag ids or the tags change. Each emission loads the tags again and passes both to
 * mapProfileDomain; a missing profile reaches it as null.
 */
package tv.sputnik24.local.database.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import profile.Profile
import tv.sputnik24.local.database.entity.ProfileEntity
import tv.sputnik24.local.database.entity.TagEntity

/**
 * isChild is stored as an integer and read back as != 0; name and phone may be NULL.
 */
private fun Cursor.profile() = ProfileEntity(
    long("id"), textOrNull("name"), long("avatarId"), text("avatarSrc"), int("isChild") != 0, text("email"),
    textOrNull("phone"), text("dateRegister"), int("subStatus"), long("cachedTimeMs"),
)

class GetProfileDao_Impl(private val db: RoomDatabase) : GetProfileDao, ProfileDao {

    override fun getProfileDomainFlow(): Flow<Profile?> =
        db.rowsFlow(arrayOf("ProfileEntity", "ProfileTagsEntity", "TagEntity"), "SELECT * FROM ProfileEntity LIMIT 1") {
            it.profile()
        }.map { mapProfileDomain(getTags(), it.firstOrNull()) }

    override fun getProfileIds(): Flow<List<Int>> =
        db.rowsFlow(arrayOf("ProfileEntity"), "SELECT id FROM ProfileEntity") { it.getInt(0) }

    override suspend fun getProfileEntity(): ProfileEntity? =
        db.rows("SELECT * FROM ProfileEntity LIMIT 1") { it.profile() }.firstOrNull()

    // Profile tag ids that have no TagEntity row are left out by the join.
    override suspend fun getTags(): List<TagEntity> =
        db.rows("SELECT t.* FROM TagEntity t JOIN ProfileTagsEntity p ON p.tagId = t.tagId") { it.tag() }

    override suspend fun getSubStatusCode(): Int? =
        db.rows("SELECT subStatus FROM ProfileEntity LIMIT 1") { it.getInt(0) }.firstOrNull()
}
