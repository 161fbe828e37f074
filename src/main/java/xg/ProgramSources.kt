package xg

import program.ProgramPage
import tv.sputnik24.core.domain.entity.model.program.ChannelWithProgramDomain

/** The programme guide from the API: channels with their programmes of the day dateMs, page by page. */
interface ProgramRemoteSource {
    suspend fun fetch(dateMs: Long, page: Int): ProgramPage
}

/** The guide pages fetched lately, by day and page; a query keeps the channels whose names hold it. */
interface ProgramLocalSource {
    suspend fun getCached(dateMs: Long, page: Int, query: String): CachedProgramPage?
    suspend fun clearExpired()
    suspend fun save(dateMs: Long, page: ProgramPage)

    /** The channel with its programmes as the guide got it last. */
    suspend fun getChannel(channelId: Long): ChannelWithProgramDomain?
}

/** A cached guide page and the time (ms) it was stored. */
data class CachedProgramPage(val value: ProgramPage, val cachedAt: Long)
