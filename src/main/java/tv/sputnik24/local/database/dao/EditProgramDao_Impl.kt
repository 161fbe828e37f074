/*
 * Writes the programme guide's Room tables: programmes, the light channel rows, and the page rows
 * in PageOfChannelLiteEntity, which are keyed by a date string (pageKey). Each statement runs
 * through write, and the list and page saves inherited from EditProgramDao run in one transaction.
 */
package tv.sputnik24.local.database.dao

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import program.ProgramPage
import tv.sputnik24.local.database.entity.ChannelLiteEntity
import tv.sputnik24.local.database.entity.ProgramEntity
import tv.sputnik24.local.database.entity.ProgramSync

class EditProgramDao_Impl(private val db: RoomDatabase) : EditProgramDao {

    override suspend fun removeAll() = db.withTransaction { super.removeAll() }

    override suspend fun deleteAllPrograms() = db.write("DELETE FROM ProgramEntity")

    override suspend fun deleteAllChannels() = db.write("DELETE FROM ChannelLiteEntity")

    /**
     * strftime('%s','now') gives Unix seconds in UTC, and times 1000 it compares with the
     * millisecond end times. A programme that ended at 12:00:00.000 is removed once the clock
     * reads 12:00:01.
     */
    override suspend fun deleteOldPrograms() = db.write("DELETE FROM ProgramEntity WHERE timeEndMs < (strftime('%s', 'now') * 1000)")

    /**
     * Removes the channel's other programmes whose start falls within the given programme's
     * start..end, with both bounds included. If programId has no row, the subqueries yield NULL
     * and BETWEEN matches nothing.
     */
    override suspend fun deleteProgramsInRange(channelId: Long, programId: Long) = db.write(
        "DELETE FROM ProgramEntity WHERE id IN (SELECT programId FROM ChannelLiteAndProgramRef WHERE channelId = ?) AND id <> ? " +
            "AND timeStartMs BETWEEN (SELECT timeStartMs FROM ProgramEntity WHERE id = ?) AND (SELECT timeEndMs FROM ProgramEntity WHERE id = ?)",
        channelId, programId, programId, programId,
    )

    override suspend fun saveProgramsDomain(program: List<ProgramEntity>) = db.withTransaction {
        program.forEach {
            db.write(
                "INSERT OR REPLACE INTO ProgramEntity (id, name, `desc`, timeStartMs, timeEndMs) VALUES (?, ?, ?, ?, ?)",
                it.id, it.name, it.desc, it.timeStart, it.timeEnd,
            )
        }
    }

    /**
     * The timeStartMs > 0 test keeps rows with no start time set, whatever their end time.
     */
    override suspend fun deleteProgramsBefore(currentTimeMillis: Long) =
        db.write("DELETE FROM ProgramEntity WHERE timeStartMs > 0 AND timeEndMs < ?", currentTimeMillis)

    override suspend fun saveChannel(channel: ChannelLiteEntity) = db.write(
        "INSERT OR REPLACE INTO ChannelLiteEntity (channelId, name, icon, `order`) VALUES (?, ?, ?, ?)",
        channel.id, channel.name, channel.icon, channel.order,
    )

    /**
     * ProgramSync's from and to fill the current and next page numbers.
     */
    override suspend fun saveProgramSync(programSync: ProgramSync) = db.write(
        "INSERT OR REPLACE INTO PageOfChannelLiteEntity (date, channelId, currentPageNumber, nextPageNumber) VALUES (?, ?, ?, ?)",
        programSync.pageKey, programSync.channelId, programSync.from, programSync.to,
    )

    override suspend fun savePageOfChannelsWithProgram(pageKey: String, syncTime: Long, channelWithProgramDomain: ProgramPage) =
        db.withTransaction { super.savePageOfChannelsWithProgram(pageKey, syncTime, channelWithProgramDomain) }
}
