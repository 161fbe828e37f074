package program

import tv.sputnik24.core.domain.entity.model.program.ChannelWithProgramDomain
import java.io.Serializable

/**
 * A page of the programme guide: channels with their programmes between from and to (ms); page is
 * its number and nextPage the one after it (0 at the end).
 */
data class ProgramPage(
    val channels: List<ChannelWithProgramDomain>,
    val from: Long,
    val to: Long,
    val page: Int = 1,
    val nextPage: Int = 0,
) : Serializable
