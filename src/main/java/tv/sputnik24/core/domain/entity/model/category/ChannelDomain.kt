/*
 * Serializable channel record; isFavorite is its only var and takes part in equals and hashCode,
 * so changing it breaks lookup of an instance already used as a hash key.
 */
package tv.sputnik24.core.domain.entity.model.category

import java.io.Serializable

data class ChannelDomain(
    val id: Long,
    val name: String,
    val channelLogo: String,
    val channelDescription: String?,
    val channelOrder: Long,
    val channelPreviewImage: String?,
    var isFavorite: Boolean,
    val channelPg: String,
    val channelProgram: Boolean,
    val channelProgramNow: String?,
    val source: String?,
    val tags: List<TagDomain>,
    val slug: String?,
    val permission: Boolean
) : Serializable
