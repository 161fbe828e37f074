/*
 * Serializable tag of id and name, used in ChannelDomain.tags.
 */
package tv.sputnik24.core.domain.entity.model.category

import java.io.Serializable

data class TagDomain(
    val id: Long,
    val name: String
) : Serializable
