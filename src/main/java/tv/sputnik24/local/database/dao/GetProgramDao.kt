package tv.sputnik24.local.database.dao

import channelmapping.toChannelWithProgramDomain
import channelmapping.toProgramDomains
import tv.sputnik24.local.database.entity.ChannelLiteEntity as ChannelEntity
import tv.sputnik24.local.database.entity.ProgramEntity
import paging.ProgramPage
import paging.ProgramPageWithCount
import tv.sputnik24.core.domain.entity.model.program.ChannelWithProgramDomain

/**
 * DAO for retrieving program data from cache.
 */
interface GetProgramDao {
    /**
     * Get channel entity by ID.
     */
    suspend fun getChannelEntity(channelId: Long): ChannelEntity?

    /**
     * Get programs for a channel within date range.
     */
    suspend fun getPrograms(
        fromDate: Long,
        toDate: Long,
        channelId: Long,
    ): List<ProgramEntity>

    /**
     * Get programs for a channel within date range when building a page of channels.
     */
    suspend fun getProgramsForChannel(
        fromDate: Long,
        toDate: Long,
        channelId: Long,
    ): List<ProgramEntity>

    /**
     * Get channel count from cache.
     */
    suspend fun getChannelCount(): Long?

    /**
     * Get channel entities of a category page.
     */
    suspend fun getChannelEntities(
        categoryId: String,
        page: Int,
        filter: String,
    ): List<ChannelEntity>

    /**
     * Get channel with programs as domain model.
     */
    suspend fun getChannelDomain(
        dateStart: Long,
        dateEnd: Long,
        channelId: Long,
    ): ChannelWithProgramDomain? {
        // Programs are queried before the channel is checked, so a missing channel still costs
        // this query and then yields null.
        val programs = getPrograms(dateStart, dateEnd, channelId)
        val channel = getChannelEntity(channelId) ?: return null
        return channel.toChannelWithProgramDomain(programs.toProgramDomains())
    }

    /**
     * Get cached page of channels with programs.
     */
    suspend fun getCachedPageOfChannelsWithProgram(
        categoryId: String,
        currentDate: Long,
        nextDate: Long,
        page: Int,
        filter: String,
    ): ProgramPageWithCount? {
        // The page query is declared on [ProgramDao].
        val channelPage = (this as ProgramDao).getChannelPage(page, categoryId) ?: return null
        // The filter applies only to this query; the page number and size come from
        // getChannelPage, which takes no filter.
        val channels = getChannelEntities(categoryId, page, filter)

        // One program query runs per channel, one after another, so a page of 20 channels issues
        // 20 queries.
        val channelsWithPrograms =
            channels.map { entity ->
                val programs = getProgramsForChannel(currentDate, nextDate, entity.id)
                entity.toChannelWithProgramDomain(programs.toProgramDomains())
            }

        // A null count discards the page already built, so the whole result becomes null.
        val count = getChannelCount() ?: return null
        // The count takes no category or filter, so it is not the size of this page.
        return ProgramPageWithCount(
            programPage =
                ProgramPage(
                    programs = channelsWithPrograms,
                    page = channelPage.pageNumber,
                    size = channelPage.pageSize,
                ),
            count = count,
        )
    }
}
