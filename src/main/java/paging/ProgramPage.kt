package paging

import tv.sputnik24.core.domain.entity.model.program.ChannelWithProgramDomain

/** A cached page of the programme guide. */
data class ProgramPage(val programs: List<ChannelWithProgramDomain>, val page: Int, val size: Int)
