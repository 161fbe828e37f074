/*
 * Loads category pages and channel pages from SputnikApi, runs convert() on each response and maps
 * the results into domain page objects. Category pages go through CategoryPageMapper with a page
 * number, and channel pages are built here from the converted data.
 */
package tv.sputnik24.remote

import api.SputnikApi
import categorymapper.CategoryPageMapper
import categorydata.CategoryRemoteSource
import channelpage.ChannelPage
import mapping.toChannelDomain
import tv.sputnik24.core.domain.entity.model.category.PageOfCategoriesDomain

/**
 * Реализация удаленного источника списка категорий.
 */
class CategoryRemoteSourceImpl(
    private val sputnikApi: SputnikApi
) : CategoryRemoteSource {

    override suspend fun getFirstPageOfCategory(channelId: String?): PageOfCategoriesDomain {
        val updatedResult = sputnikApi.getFirstPageOfCategory(channelId)
        val data = updatedResult.convert()
        // The first page is always labelled page 1, whatever channelId is.
        return CategoryPageMapper.toDomain(data, 1)
    }

    /**
     * A null groupTitle is sent as an empty string. pageNumber echoes the requested page, and
     * next_page is passed through unchanged.
     */
    override suspend fun getChannelsByPage(
        groupId: Long,
        page: Int,
        groupTitle: String?
    ): ChannelPage =
        sputnikApi.getChannelsByPage(groupId, page, groupTitle.orEmpty()).convert().run {
            ChannelPage(
                channels = this.data.map { it.toChannelDomain() },
                pageNumber = page,
                nextPageNumber = this.next_page,
            )
        }

    override suspend fun getNextPageOfCategory(
        page: Int,
        slug: String?
    ): PageOfCategoriesDomain {
        val updatedResult = sputnikApi.getNextPageOfCategory(page, slug)
        val data = updatedResult.convert()
        // The page number passed to the mapper is the requested page, not a value read from the
        // response.
        return CategoryPageMapper.toDomain(data, page)
    }
}
