package mapping

import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.entity.model.category.TagDomain
import tv.sputnik24.remote.entity.JsonChannel

/** A channel as the API sends it, in the app's terms (no order sent: 0). */
fun JsonChannel.toChannelDomain() = ChannelDomain(
    id = id,
    name = name,
    channelLogo = chanel_logo,
    channelDescription = chanel_description,
    channelOrder = order ?: 0,
    channelPreviewImage = chanel_preview_image,
    isFavorite = chanel_isFavorite,
    channelPg = chanel_pg,
    channelProgram = chanel_program,
    channelProgramNow = chanel_program_now,
    source = chanel_source,
    tags = chanel_tags.orEmpty().map { TagDomain(it.tag_id, it.tag_name) },
    slug = slug,
    permission = permission,
)
