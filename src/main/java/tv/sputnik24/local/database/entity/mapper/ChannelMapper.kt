/*
 * Converts stored channel rows into domain channels, attaching tags and a favorite flag that come
 * from caller-supplied suspend lookups rather than from the row itself. The list function goes
 * through entities one at a time, calls both lookups for each, then hands the results to the
 * extension that copies the row's fields into the domain object.
 */
package tv.sputnik24.local.database.entity.mapper

import tv.sputnik24.local.database.entity.ChannelEntity
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.entity.model.category.TagDomain

/**
 * Мапер для преобразования списка [ChannelEntity] в список [ChannelDomain].
 */
object ChannelMapper {

    /**
     * Lookups run one after another, so n entities cause 2n suspending calls; an empty list
     * returns an empty list without calling either lookup.
     */
    suspend fun toDomain(
        list: List<ChannelEntity>,
        fetchTags: suspend (channelId: Long) -> List<TagDomain>,
        fetchFavorite: suspend (channelId: Long) -> Boolean
    ): List<ChannelDomain> = list.map { entity ->
        // Теги запрашиваются раньше признака избранного
        val tags = fetchTags(entity.id)
        val isFavorite = fetchFavorite(entity.id)
        entity.toDomain(tags, isFavorite)
    }

    /**
     * Every entity field is copied unchanged; only tags and isFavorite come from the arguments.
     */
    fun ChannelEntity.toDomain(tags: List<TagDomain>, isFavorite: Boolean): ChannelDomain =
        ChannelDomain(
            id = id,
            name = name,
            channelLogo = channelLogo,
            channelDescription = channelDescription,
            channelOrder = channelOrder,
            channelPreviewImage = channelPreviewImage,
            isFavorite = isFavorite,
            channelPg = channelPg,
            channelProgram = channelProgram,
            channelProgramNow = channelProgramNow,
            source = source,
            tags = tags,
            slug = slug,
            permission = permission,
        )
}
