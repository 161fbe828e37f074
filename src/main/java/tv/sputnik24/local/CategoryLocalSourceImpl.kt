/*
 * Serves the category and channel pages from the Room cache by handing each call to one of
 * AppDatabase's category DAOs, reads to the get DAO and saves and clearing to the edit DAO. Only
 * the categories page comes back wrapped in a CachedValue, which pairs the stored page with the
 * categories' last-update time.
 */
package tv.sputnik24.local

import categorydata.CategoryLocalSource
import channelpage.ChannelPage
import tv.sputnik24.core.domain.entity.model.category.PageOfCategoriesDomain
import tv.sputnik24.core.domain.usecase.content.GetPageOfCategoriesUseCase
import tv.sputnik24.core.domain.usecase.content.GetPageOfChannelsUseCase
import tv.sputnik24.local.database.AppDatabase
import util.CachedValue

/** Pages of categories and channels in the Room cache; a page of categories carries the time it was stored. */
class CategoryLocalSourceImpl(private val appDatabase: AppDatabase) : CategoryLocalSource {

    /**
     * Null when the DAO has no stored page. When a page exists but the timestamp row does not, the
     * time is 0L, so the entry reads as stored at the epoch.
     */
    override suspend fun getPageOfCategories(page: Int, options: GetPageOfCategoriesUseCase.Options) =
        appDatabase.getCategoriesDao.getCachedPageOfCategoriesDomain(page, options)?.let { entry ->
            CachedValue(entry.data, appDatabase.getCategoriesDao.getCategoriesTimestamp() ?: 0L)
        }

    override suspend fun savePage(page: PageOfCategoriesDomain) =
        appDatabase.editCategoriesDao.savePageOfCategoriesDomain(page)

    override suspend fun getPageOfChannels(categoryId: Long, page: Int, options: GetPageOfChannelsUseCase.Options) =
        appDatabase.getCategoriesDao.getCachedPageOfChannelsDomain(page, categoryId, options)

    override suspend fun savePageOfChannels(page: ChannelPage, categoryId: Long) =
        appDatabase.editCategoriesDao.savePageOfChannelsDomain(page, categoryId)

    override suspend fun clearCache() = appDatabase.editCategoriesDao.removeAll()
}
