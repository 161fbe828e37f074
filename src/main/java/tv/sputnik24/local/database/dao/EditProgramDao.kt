/*
 * Caches program guide pages: channels, their programs, and a ProgramSync row recording the time
 * window each page covered for each channel. savePageOfChannelsWithProgram handles each channel of
 * a ProgramPage inside one transaction. It saves the channel and its programs, prunes programs
 * that have already ended, records the sync row, and then removes programs whose start falls
 * inside a newly saved program. removeAll clears programs and channels together.
 */
package tv.sputnik24.local.database.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import tv.sputnik24.local.database.entity.ChannelLiteEntity as ChannelEntity
import tv.sputnik24.local.database.entity.ProgramEntity
import tv.sputnik24.local.database.entity.ProgramSync
import program.ProgramPage

interface EditProgramDao {
    @Transaction
    suspend fun removeAll() {
        deleteAllPrograms()
        deleteOldPrograms()
        deleteAllChannels()
    }
    @Query("DELETE FROM ProgramEntity")
    suspend fun deleteAllPrograms()

    @Query("DELETE FROM ChannelLiteEntity")
    suspend fun deleteAllChannels()

    /**
     * Compares against SQLite's own clock, converted from whole seconds to milliseconds, rather
     * than against a time passed in from the device.
     */
    @Query("DELETE FROM ProgramEntity WHERE timeEndMs < (strftime('%s', 'now') * 1000)")
    suspend fun deleteOldPrograms()

    // WARNING - watch out! will delete programs based on timestamps!
    @Query("DELETE FROM ProgramEntity WHERE id IN (SELECT programId FROM ChannelLiteAndProgramRef WHERE channelId = :channelId) AND id <> :programId AND timeStartMs BETWEEN (SELECT timeStartMs FROM ProgramEntity WHERE id = :programId) AND (SELECT timeEndMs FROM ProgramEntity WHERE id = :programId)")
    suspend fun deleteProgramsInRange(channelId: Long, programId: Long)


    // Save to program table
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveProgramsDomain(program: List<ProgramEntity>)

    /**
     * The timeStartMs > 0 test keeps rows whose start is zero or negative even when their end has
     * passed.
     */
    @Query("DELETE FROM ProgramEntity WHERE timeStartMs > 0 AND timeEndMs < :currentTimeMillis")
    suspend fun deleteProgramsBefore(currentTimeMillis: Long)

    // Save to Channel table
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveChannel(channel: ChannelEntity)

    // Save data to ProgramSync table
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveProgramSync(programSync: ProgramSync)

    @Transaction
    suspend fun savePageOfChannelsWithProgram(pageKey: String, syncTime: Long, channelWithProgramDomain: ProgramPage) {
        channelWithProgramDomain.channels.forEach { channelWithProgram ->

            saveChannel(
                ChannelEntity(
                    channelWithProgram.channelId,
                    channelWithProgram.name,
                    channelWithProgram.icon,
                    channelWithProgram.order,
                ),
            )

            saveProgramsDomain(
                channelWithProgram.program.map { program ->
                    ProgramEntity(
                        program.id,
                        program.name,
                        program.desc,
                        program.timeStart,
                        program.timeEnd,
                    )
                },
            )
            // Runs once per channel with the device clock, so a just-saved program that has
            // already ended is removed again straight away.
            deleteProgramsBefore(
                System.currentTimeMillis(),
            )
            saveProgramSync(
                ProgramSync(
                    pageKey = pageKey,
                    channelId = channelWithProgram.channelId,
                    from = channelWithProgramDomain.from,
                    to = channelWithProgramDomain.to,
                ),
            )
            channelWithProgram.program.forEach {
                // Runs after saveProgramsDomain so the subqueries can read this program's start
                // and end. For example, a program from 1000 to 2000 removes other programs on the
                // same channel that start at 1500, or at 2000 because BETWEEN is inclusive, but
                // keeps one starting at 900. If the program was pruned as ended, the subqueries
                // yield NULL and nothing is deleted. Only programs linked through
                // ChannelLiteAndProgramRef are considered.
                deleteProgramsInRange(channelWithProgram.channelId, it.id)
            }
        }
    }
}
