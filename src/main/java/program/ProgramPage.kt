package program

import tv.sputnik24.core.domain.entity.model.program.ChannelWithProgramDomain
import java.io.Serializable

/** A page of the programme guide: channels with their programmes between from and to (ms). */
data class ProgramPage(val channels: List<ChannelWithProgramDomain>, val from: Long, val to: Long) : Serializable
