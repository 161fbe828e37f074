/*
 * Reads the programme guide's Room tables: the light channels, their programmes through
 * ChannelLiteAndProgramRef, and the page rows in PageOfChannelLiteEntity, whose date column holds
 * the page key passed in as categoryId.
 */
package tv.sputnik24.local.database.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import tv.sputnik24.local.database.entity.ChannelLiteEntity
import tv.sputnik24.local.database.entity.ProgramEntity

private fun Cursor.channelLite() = ChannelLiteEntity(long("channelId"), text("name"), text("icon"), int("order"))

class GetProgramDao_Impl(private val db: RoomDatabase) : GetProgramDao, ProgramDao {

    override suspend fun getChannelEntity(channelId: Long): ChannelLiteEntity? =
        db.rows("SELECT * FROM ChannelLiteEntity WHERE channelId = ?", channelId) { it.channelLite() }.firstOrNull()

    /** The programmes of a channel that overlap fromDate..toDate, by start time. */
    override suspend fun getPrograms(fromDate: Long, toDate: Long, channelId: Long): List<ProgramEntity> = db.rows(
        "SELECT p.* FROM ProgramEntity p JOIN ChannelLiteAndProgramRef r ON r.programId = p.id " +
            "WHERE r.channelId = ? AND p.timeEndMs > ? AND p.timeStartMs < ? ORDER BY p.timeStartMs",
        channelId, fromDate, toDate,
    ) { ProgramEntity(it.long("id"), it.text("name"), it.textOrNull("desc"), it.long("timeStartMs"), it.long("timeEndMs")) }

    // Shares getPrograms' query, whose bounds are exclusive: a programme running 10:00 to 11:00 is
    // not returned for a fromDate of 11:00, since timeEndMs > fromDate fails.
    override suspend fun getProgramsForChannel(fromDate: Long, toDate: Long, channelId: Long) =
        getPrograms(fromDate, toDate, channelId)

    override suspend fun getChannelCount(): Long? =
        db.rows("SELECT COUNT(*) FROM ChannelLiteEntity") { it.getLong(0) }.firstOrNull()

    /** The channels stored under the page key categoryId whose names hold filter. */
    override suspend fun getChannelEntities(categoryId: String, page: Int, filter: String): List<ChannelLiteEntity> = db.rows(
        "SELECT c.* FROM ChannelLiteEntity c JOIN PageOfChannelLiteEntity p ON p.channelId = c.channelId " +
            "WHERE p.date = ? AND c.name LIKE '%' || ? || '%' ORDER BY c.`order`",
        categoryId, filter,
    ) { it.channelLite() }

    // The page is known only by counting its rows under the key. Zero rows give null; 25 rows give
    // ChannelLitePage(page, 25), with page echoed back as pageNumber.
    override suspend fun getChannelPage(page: Int, categoryId: String): ProgramDao.ChannelLitePage? =
        db.rows("SELECT COUNT(*) FROM PageOfChannelLiteEntity WHERE date = ?", categoryId) { it.getInt(0) }
            .firstOrNull()?.takeIf { it > 0 }?.let { ProgramDao.ChannelLitePage(page, it) }
}
