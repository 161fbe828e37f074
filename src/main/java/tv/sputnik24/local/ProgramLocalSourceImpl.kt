package tv.sputnik24.local

import program.ProgramPage
import tv.sputnik24.core.domain.entity.model.program.ChannelWithProgramDomain
import xg.CachedProgramPage
import xg.ProgramLocalSource

/**
 * The guide pages fetched lately, kept in memory by day and page. (The Room guide tables are not
 * used: their DAOs store programmes without linking them to their channels.)
 */
class ProgramLocalSourceImpl : ProgramLocalSource {
    private val pages = mutableMapOf<Pair<Long, Int>, CachedProgramPage>()

    override suspend fun getCached(dateMs: Long, page: Int, query: String): CachedProgramPage? =
        synchronized(pages) { pages[dateMs to page] }?.let { cached ->
            cached.copy(value = cached.value.copy(channels = cached.value.channels.filter { it.name.contains(query, true) }))
        }

    override suspend fun clearExpired() = synchronized(pages) {
        pages.values.removeAll { System.currentTimeMillis() - it.cachedAt > 5 * 60 * 1000 }
        Unit
    }

    override suspend fun save(dateMs: Long, page: ProgramPage) = synchronized(pages) {
        pages[dateMs to page.page] = CachedProgramPage(page, System.currentTimeMillis())
    }

    override suspend fun getChannel(channelId: Long): ChannelWithProgramDomain? = synchronized(pages) {
        pages.values.sortedByDescending { it.cachedAt }.firstNotNullOfOrNull { cached ->
            cached.value.channels.firstOrNull { it.channelId == channelId }
        }
    }
}
