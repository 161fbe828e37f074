package tv.sputnik24.core.domain.usecase.channel

import channeldata.ChannelLocalSource
import tv.sputnik24.core.domain.entity.model.category.TagDomain

/** The cached channels sharing any of the tags, updated as the cache changes. */
class GetChannelsByTagsUseCase(private val channelLocalSource: ChannelLocalSource) {
    operator fun invoke(tags: List<TagDomain>) = channelLocalSource.getChannelsByTags(tags)
}
