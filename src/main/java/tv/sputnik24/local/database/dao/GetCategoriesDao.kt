/*
 * Reads cached channels, categories and tags from local storage and builds them into paged domain
 * results. The abstract readers return raw rows, and the default methods combine them. A category
 * page pulls in each category's first channel page, and each channel is given its tags and
 * favorite flag. A missing page row or count turns a cached page result into null.
 */
package tv.sputnik24.local.database.dao

import categorypage.CacheEntry
import channelpage.CachedChannelPage
import channelpage.ChannelPage
import collection.CategoryCollection
import kotlinx.coroutines.flow.Flow
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.entity.model.category.PageOfCategoriesDomain
import tv.sputnik24.core.domain.entity.model.category.TagDomain
import tv.sputnik24.core.domain.usecase.content.GetPageOfCategoriesUseCase
import tv.sputnik24.core.domain.usecase.content.GetPageOfChannelsUseCase
import tv.sputnik24.local.database.entity.CategoryEntity
import tv.sputnik24.local.database.entity.ChannelEntity
import tv.sputnik24.local.database.entity.PageOfChannelsEntity
import tv.sputnik24.local.database.entity.TagEntity
import tv.sputnik24.local.database.entity.mapper.ChannelMapper.toDomain

interface GetCategoriesDao {

    suspend fun getTagEntitiesByChannelId(channelId: Long): List<TagEntity>

    suspend fun getChannelEntitiesByCategoryId(categoryId: Long): List<ChannelEntity>

    suspend fun getChannelEntitiesByCategoryPage(pageNum: Int, categoryId: Long): List<ChannelEntity>

    suspend fun getChannelEntityById(id: Long): ChannelEntity?

    suspend fun getFavoriteChannelEntity(id: Long): ChannelEntity?

    suspend fun getAllCategoryEntities(): List<CategoryEntity>

    suspend fun getCategoryEntitiesByPage(pageNum: Int): List<CategoryEntity>

    suspend fun getChannelCount(): Long?

    suspend fun getCategoryCount(): Long?

    suspend fun getCategoriesTimestamp(): Long?

    suspend fun channelIsFavorite(channelId: Long): Boolean =
        getFavoriteChannelEntity(channelId) != null

    suspend fun getChannelPageEntity(pageNum: Int, categoryId: Long): PageOfChannelsEntity?

    fun getChannelsDomainFlowByTags(tags: List<TagDomain>): Flow<List<ChannelDomain>>

    fun getCategoriesFlow(): Flow<List<ChannelDomain>>

    fun getFlowOfChannelDomain(channelId: Long): Flow<ChannelDomain?>

    /**
     * Returns null when no page row exists for this page and category, or when the channel count
     * is missing. The count is read last, after all channels have been mapped.
     */
    suspend fun getCachedPageOfChannelsDomain(pageNum: Int, categoryId: Long, options: GetPageOfChannelsUseCase.Options): CachedChannelPage? {
        val page = getChannelPageEntity(pageNum, categoryId) ?: return null
        // With pagination off, the whole category is loaded and the next page is forced to -1, so
        // callers see one final page. For example, a request for page 3 of category 5 returns all
        // of category 5 with next page -1, but the page row (3, 5) must still exist.
        val entities = if (options.paginationEnabled) {
            getChannelEntitiesByCategoryPage(pageNum, categoryId)
        } else {
            getChannelEntitiesByCategoryId(categoryId)
        }
        // Each channel adds two more reads: one for its tags and one for its favorite state.
        val channels = entities.map { entity ->
            entity.toDomain(
                tags = getTagDomainListByChannelId(entity.id),
                isFavorite = channelIsFavorite(entity.id),
            )
        }
        val channelPage = ChannelPage(
            channels,
            page.currentPageNumber,
            if (options.paginationEnabled) page.nextPageNumber else -1,
        )

        val channelCount = getChannelCount() ?: return null

        return CachedChannelPage(channelPage, channelCount)
    }

    /**
     * Returns null if the page row or the category count is missing. Implementations must also be
     * CategoriesDao, or the cast below throws ClassCastException.
     */
    suspend fun getCachedPageOfCategoriesDomain(pageNum: Int, options: GetPageOfCategoriesUseCase.Options): CacheEntry? {
        // The page row is read through the full CategoriesDao
        val page = (this as CategoriesDao).getCategoryPageEntity(pageNum) ?: return null
        // Only the first page also carries the channels stored under category -111
        val channels = if (pageNum == 1) {
            // If the -111 page is missing, the banners fall back to an empty list instead of
            // making the whole result null.
            getCachedPageOfChannelsDomain(
                pageNum = 1,
                categoryId = -111L,
                options = options.channelOptions,
            )?.channelPage?.channels ?: emptyList()
        } else {
            emptyList()
        }
        // Category pagination follows options.paginationEnabled, while the channels inside the
        // categories and the banners follow options.channelOptions.
        val categories = getCategoryDomainListByPage(
            pageNum = pageNum,
            options = options,
        )

        val categoryCount = getCategoryCount() ?: return null

        return CacheEntry(
            data = PageOfCategoriesDomain(
                banners = channels,
                collections = categories,
                currentPageNumber = page.currentPageNumber,
                nextPageNumber = if (options.paginationEnabled) page.nextPageNumber else -1
            ),
            totalElements = categoryCount,
        )
    }

    /**
     * Builds one collection per category. With loadChannels on, each collection gets the
     * category's first cached channel page, or ChannelPage.EMPTY if that page row or the channel
     * count is missing.
     */
    suspend fun getCategoryDomainListByPage(
        pageNum: Int,
        options: GetPageOfCategoriesUseCase.Options
    ): List<CategoryCollection> {
        // When pagination is off, pageNum is ignored and every category is returned.
        val categories = if (options.paginationEnabled) {
            getCategoryEntitiesByPage(
                pageNum = pageNum,
            )
        } else {
            getAllCategoryEntities()
        }

        return categories.map { category ->
            val channels = if (options.loadChannels) {
                getCachedPageOfChannelsDomain(
                    pageNum = 1,
                    categoryId = category.id,
                    options = options.channelOptions,
                )?.channelPage ?: ChannelPage.EMPTY
            } else {
                ChannelPage.EMPTY
            }

            CategoryCollection(
                id = category.id,
                name = category.name,
                channelPage = channels,
            )
        }
    }

    /**
     * Maps each stored tag to a TagDomain that keeps only the id and name; a channel with no tags
     * gives an empty list.
     */
    suspend fun getTagDomainListByChannelId(channelId: Long): List<TagDomain> =
        getTagEntitiesByChannelId(channelId).map {
            TagDomain(
                id = it.id,
                name = it.name
            )
        }
}
