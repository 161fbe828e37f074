/*
 * Implements the channel local source on the Room database. Reads go through getCategoriesDao and
 * writes through editCategoriesDao. Single-channel lookups give null or false when no row has the
 * id. Most observing methods pass the DAO flow through toProfileFlow.
 */
package tv.sputnik24.local

import channeldata.ChannelLocalSource
import flowutils.toProfileFlow
import kotlinx.coroutines.flow.Flow
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.entity.model.category.TagDomain
import tv.sputnik24.local.database.AppDatabase

class ChannelLocalSourceImpl(private val appDatabase: AppDatabase) : ChannelLocalSource {
    /**
     * Returns null when no channel row has this id.
     */
    override suspend fun getSlugById(channelId: Long): String? = appDatabase
        .getCategoriesDao
        .getChannelEntityById(channelId)?.slug

    override suspend fun updateSlug(
        channelId: Long,
        slug: String
    ) {
        return appDatabase.editCategoriesDao.updateSlug(
            channelId,
            slug
        )
    }


    /**
     * Clearing keeps the channel row and moves it to the fixed category id 444, rather than
     * deleting it.
     */
    override suspend fun clearCategory(channelId: Long) {
        appDatabase.editCategoriesDao.updateCategoryId(
            channelId,
            444L
        )
    }

    /**
     * Existence is tested by loading the whole entity and comparing it with null, so no separate
     * count query is needed.
     */
    override suspend fun isExist(channelId: Long) = appDatabase.getCategoriesDao
        .getChannelEntityById(channelId) != null

    /**
     * Unlike the other flows here, this one is returned straight from the DAO without
     * toProfileFlow.
     */
    override fun getChannelsByTags(tags: List<TagDomain>): Flow<List<ChannelDomain>> {
        return appDatabase.getCategoriesDao
            .getChannelsDomainFlowByTags(tags)
    }

    override fun getChannelById(channelId: Long): Flow<ChannelDomain?> =
        appDatabase.getCategoriesDao
            .getFlowOfChannelDomain(
                channelId = channelId
            ).toProfileFlow()

    override suspend fun setFavorite(channelId: Long, favoriteStatus: Boolean) {
        appDatabase.editCategoriesDao.setChannelSelected(channelId, favoriteStatus)
    }

    override fun getAllChannels(): Flow<List<ChannelDomain?>> = appDatabase.getCategoriesDao
        .getCategoriesFlow()
        .toProfileFlow()

    override suspend fun saveChannel(channelDomain: ChannelDomain) = appDatabase.editCategoriesDao
        .saveChannelDomain(channel = channelDomain)
}
