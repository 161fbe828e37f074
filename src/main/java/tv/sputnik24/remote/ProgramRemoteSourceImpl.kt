/*
 * Requests one page of the programme guide for a day. Each API channel and its programmes are
 * mapped into domain objects. They come back as a ProgramPage, together with the day's time window
 * and the current and next page numbers.
 */
package tv.sputnik24.remote

import api.SputnikApi
import program.ProgramPage
import tv.sputnik24.core.domain.entity.model.channel.ProgramDomain
import tv.sputnik24.core.domain.entity.model.program.ChannelWithProgramDomain
import xg.ProgramRemoteSource

/** The programme guide over SputnikApi: a page of channels with their programmes of one day. */
internal class ProgramRemoteSourceImpl(
    private val sputnikApi: SputnikApi
) : ProgramRemoteSource {
    override suspend fun fetch(dateMs: Long, page: Int): ProgramPage {
        val result = sputnikApi.getProgram(dateMs, page).convert()
        // A channel without an order falls back to its index in this page, so rows 0, 1 and 2 keep
        // the API's order. The index restarts at 0 on every page.
        val channels = result.data.mapIndexed { index, channel ->
            ChannelWithProgramDomain(
                channelId = channel.channel_id,
                channelCategoryId = channel.channel_category_id,
                name = channel.display_name,
                icon = channel.icon,
                order = channel.order ?: index,
                // seconds to milliseconds, as ChannelRemoteSourceImpl.loadProgram
                program = channel.programmes.map {
                    ProgramDomain(it.programId, it.programName, it.programDescription, it.timeStart * 1000, it.timeStop * 1000)
                }
            )
        }
        // The window ends 24 × 60 × 60 × 1000 = 86,400,000 ms after dateMs; for example, dateMs 0
        // gives the range 0 to 86,400,000. result.nextPage is passed through unchanged.
        return ProgramPage(channels, dateMs, dateMs + 24 * 60 * 60 * 1000, page, result.nextPage)
    }
}
