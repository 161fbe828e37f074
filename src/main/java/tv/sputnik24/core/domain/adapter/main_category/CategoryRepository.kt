/*
 * Serves paged categories and per-category channel pages from a local cache, falling back to the
 * remote source and saving what it loads. Options are used only for cache lookups, and the token
 * only for remote calls. Only category pages check a cached entry's age.
 */
package tv.sputnik24.core.domain.adapter.main_category

import categorydata.CategoryLocalSource
import categorydata.CategoryRemoteSource
import channelpage.ChannelPage
import logging.Logger
import tv.sputnik24.core.domain.entity.model.category.PageOfCategoriesDomain
import tv.sputnik24.core.domain.usecase.content.GetPageOfCategoriesUseCase
import tv.sputnik24.core.domain.usecase.content.GetPageOfChannelsUseCase
import util.ExceptionUtils

class CategoryRepository(
    val categoryRemoteSource: CategoryRemoteSource,
    val categoryLocalSource: CategoryLocalSource,
) {
    suspend fun getPageOfCategories(
        page: Int,
        source: String?,
        options: GetPageOfCategoriesUseCase.Options,
    ): PageOfCategoriesDomain {
        Logger.log(this, "load page of categories, page:${page}")
        var cache = categoryLocalSource.getPageOfCategories(page = page, options = options)
        // The value is returned when ExceptionUtils.isNull does not report the entry; the age
        // check below runs only for an entry it reports that is still a non-null reference.
        if (!ExceptionUtils.isNull(cache)) {
            return cache!!.value
        }
        if (cache != null) {
            // Example: an entry saved 6 minutes ago gives 360000 ms, above 300000, so the whole
            // cache is cleared, not just this page.
            if (System.currentTimeMillis() - cache.timestamp > 5 * 60 * 1000) { // 5 min cache time
                categoryLocalSource.clearCache()
            }
        }
        // Page 1 uses its own remote call; any other number goes to the next-page call unchanged.
        val value = if (page == 1) {
            categoryRemoteSource.getFirstPageOfCategory(source)
        } else {
            categoryRemoteSource.getNextPageOfCategory(page, source)
        }
        // Saving before returning lets the next request for this page be answered locally.
        categoryLocalSource.savePage(value)
        return value
    }

    suspend fun getPageOfChannels(
        categoryId: Long,
        page: Int,
        source: String?,
        options: GetPageOfChannelsUseCase.Options,
    ): ChannelPage {
        Logger.log(this, "load channels by category-id:${categoryId}, page:${page}")
        var cache =
            categoryLocalSource.getPageOfChannels(categoryId = categoryId, page = page, options = options)
        // Any cached channel page is returned without an age check; a miss is fetched and saved
        // under categoryId.
        if (cache != null) {
            return cache.channelPage
        }

        val pageOfChannels =
            categoryRemoteSource.getChannelsByPage(categoryId, page, source)
        categoryLocalSource.savePageOfChannels(pageOfChannels, categoryId = categoryId)
        return pageOfChannels
    }
}
