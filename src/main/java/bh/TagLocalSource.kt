package bh

import tv.sputnik24.core.domain.entity.model.category.TagDomain
import tv.sputnik24.core.domain.usecase.tag.GetTagsUseCase
import util.CachedValue

/** The tags cached on the device (tv.sputnik24.local.TagLocalSourceImpl). */
interface TagLocalSource {
    suspend fun count(): Int
    /** The cached tags matching [options], stamped with the time the cache was filled. */
    suspend fun cachedTags(options: GetTagsUseCase.Options): CachedValue<List<TagDomain>>?
    suspend fun save(tags: List<TagDomain>)
}
