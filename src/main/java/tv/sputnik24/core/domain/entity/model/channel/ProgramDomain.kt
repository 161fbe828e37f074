/*
 * Serializable program entry; desc may be null, and the start and end times are Long values.
 */
package tv.sputnik24.core.domain.entity.model.channel

import java.io.Serializable

data class ProgramDomain(
    val id: Long,
    val name: String,
    val desc: String?,
    val timeStart: Long,
    val timeEnd: Long
) : Serializable
