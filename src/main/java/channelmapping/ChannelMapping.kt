package channelmapping

import tv.sputnik24.core.domain.entity.model.channel.ProgramDomain
import tv.sputnik24.core.domain.entity.model.program.ChannelWithProgramDomain
import tv.sputnik24.local.database.entity.ChannelLiteEntity
import tv.sputnik24.local.database.entity.ProgramEntity

/** The cache keeps no category of a guide channel, so channelCategoryId is 0. */
fun ChannelLiteEntity.toChannelWithProgramDomain(programs: List<ProgramDomain>) =
    ChannelWithProgramDomain(id, 0L, name, icon, order, programs)

fun List<ProgramEntity>.toProgramDomains() = map { ProgramDomain(it.id, it.name, it.desc, it.timeStart, it.timeEnd) }
