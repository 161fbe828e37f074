/*
 * Declares the cache of home-screen categories and of each category's channel pages. Reads take
 * the same options as the use cases; writes store one page at a time.
 */
package categorydata

import channelpage.CachedChannelPage
import channelpage.ChannelPage
import tv.sputnik24.core.domain.entity.model.category.PageOfCategoriesDomain
import tv.sputnik24.core.domain.usecase.content.GetPageOfCategoriesUseCase
import tv.sputnik24.core.domain.usecase.content.GetPageOfChannelsUseCase
import util.CachedValue

interface CategoryLocalSource {

    /**
     * The return type is nullable, so the caller must handle a page that isn't in the cache.
     */
    suspend fun getPageOfCategories(page: Int, options: GetPageOfCategoriesUseCase.Options): CachedValue<PageOfCategoriesDomain>?

    suspend fun savePage(page: PageOfCategoriesDomain)

    /**
     * The page comes with the number of cached channels, as CachedChannelPage holds.
     */
    suspend fun getPageOfChannels(categoryId: Long, page: Int, options: GetPageOfChannelsUseCase.Options): CachedChannelPage?

    suspend fun savePageOfChannels(page: ChannelPage, categoryId: Long)

    /**
     * Drops every cached page declared above.
     */
    suspend fun clearCache()
}
