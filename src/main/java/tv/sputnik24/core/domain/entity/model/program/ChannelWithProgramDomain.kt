/*
 * Data model for one channel, holding its category, display name, icon, sort order and list of
 * programs.
 */
package tv.sputnik24.core.domain.entity.model.program

import tv.sputnik24.core.domain.entity.model.channel.ProgramDomain
import java.io.Serializable

data class ChannelWithProgramDomain(
    val channelId: Long,
    val channelCategoryId: Long,
    val name: String,
    val icon: String,
    val order: Int,
    val program: List<ProgramDomain>
): Serializable
