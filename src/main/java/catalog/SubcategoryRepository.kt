package catalog

import zg.SubcategoryRemoteSource

/** A subcategory (tag) page's channels. */
class SubcategoryRepository(private val remoteSource: SubcategoryRemoteSource) {
    suspend fun getChannels(tagId: Long) = remoteSource.getChannelsByTag(tagId)
}
