/*
 * Saves paged category and channel listings to local storage, and clears them again.
 * savePageOfCategoriesDomain stores each category and its page row. It then passes each category's
 * channel page, plus a banner page when there are banners, through savePageOfChannelsDomain. That
 * method saves every channel through saveChannelDomain and records which page the channel belongs
 * to. The abstract insert, link, update and clear methods are the storage operations these default
 * methods build on, and removeAll needs the implementing object to also be a CategoriesDao.
 */
package tv.sputnik24.local.database.dao

import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.entity.model.category.PageOfCategoriesDomain
import tv.sputnik24.local.database.entity.CategoryEntity
import tv.sputnik24.local.database.entity.ChannelEntity
import tv.sputnik24.local.database.entity.PageOfCategoryEntity
import tv.sputnik24.local.database.entity.PageOfChannelsEntity
import tv.sputnik24.local.database.entity.TagEntity
import logging.Logger
import channelpage.ChannelPage

interface EditCategoriesDao {

    /**
     * For a non-empty page, each channel is saved first, then linked to pageId, then recorded with
     * the page number and next page number. So every channel leads to one channel save, one link
     * and one page item, in that order.
     */
    suspend fun savePageOfChannelsDomain(page: ChannelPage, pageId: Long) {
        val channels = page.channels
        if (channels.isEmpty()) {
            Logger.error(this, "Page ${page.pageNumber} of channels is empty")
            // An empty page 3 passes previousPageNumber 2 and pageNumber 3; for an empty page 1
            // the previous number passed is 0.
            deletePageOfChannels(pageId, page.pageNumber - 1, page.pageNumber)
        } else {
            channels.forEach {
                saveChannelDomain(it)
                linkPageToChannel(pageId, it.id)
                insertChannelPageItem(
                    PageOfChannelsEntity(it.id, pageId, page.pageNumber, page.nextPageNumber)
                )
            }
        }
    }

    suspend fun savePageOfCategoriesDomain(page: PageOfCategoriesDomain) {

        page.collections.forEach {
            insertCategory(CategoryEntity(it.id, it.name))
            // This runs once per category, so a page with no collections leaves the categories
            // timestamp unchanged.
            updateCategoriesTimestamp(System.currentTimeMillis())
            insertPage(PageOfCategoryEntity(it.id, page.currentPageNumber, page.nextPageNumber))
        }

        val pages = mutableListOf<Pair<Long, ChannelPage>>()

        pages.addAll(page.collections.map { it.id to it.channelPage })

        // Banners are stored as one more channel page under the fixed id -111
        if (page.banners.isNotEmpty()) {
            // The banner page gets page number 1 and next page number -179, and it is added after
            // all category pages, so it is saved last.
            pages.add(-111L to ChannelPage(page.banners, 1, -179))
        }

        // This branch is reached only when the page has neither collections nor banners.
        if (pages.isEmpty()) {
            Logger.error(this, "Page 1 of channels is empty")
        } else {
            pages.forEach { (id, channelPage) ->
                savePageOfChannelsDomain(channelPage, id)
            }
        }
    }

    /**
     * Categories are cleared first, then the other stores in a fixed order. If the implementation
     * is not a CategoriesDao, the cast throws before anything is cleared.
     */
    suspend fun removeAll() {

        // Categories are cleared through CategoriesDao, which this DAO is expected to be as well
        (this as CategoriesDao).clearCategories()

        clearChannels()

        clearPageCategories()

        clearPageLinks()

        clearChannelRefs()

        clearTags()

        clearChannelTags()

        clearCategoryLinks()

        clearLastUpdate()
    }

    suspend fun insertChannel(channel: ChannelEntity)

    suspend fun insertCategory(category: CategoryEntity)

    suspend fun insertPage(page: PageOfCategoryEntity)

    suspend fun insertTags(tags: List<TagEntity>)

    suspend fun saveChannelDomain(channel: ChannelDomain) {
        insertChannel(
            ChannelEntity(
                id = channel.id,
                name = channel.name,
                channelLogo = channel.channelLogo,
                channelDescription = channel.channelDescription,
                channelOrder = channel.channelOrder,
                channelPreviewImage = channel.channelPreviewImage,
                channelPg = channel.channelPg,
                channelProgram = channel.channelProgram,
                channelProgramNow = channel.channelProgramNow,
                source = channel.source,
                slug = channel.slug,
                permission = channel.permission
            )
        )
        // All tags go into one insertTags call before any link is made. For example, a channel
        // with two tags gives one call with two entities, then two linkTagToChannel calls.
        insertTags(channel.tags.map { TagEntity(it.id, it.name) })
        channel.tags.forEach { tag -> linkTagToChannel(tag.id, channel.id) }
        // The favorite flag is written as the channel's selected state on every save, so each save
        // overwrites any earlier selection.
        setChannelSelected(channel.id, channel.isFavorite)
        updateChannelsTimestamp(System.currentTimeMillis())
    }

    suspend fun insertChannelPageItem(item: PageOfChannelsEntity)

    suspend fun clearPageCategories()

    suspend fun setChannelSelected(channelId: Long, selected: Boolean)

    suspend fun updateChannelName(channelId: Long, name: String)

    suspend fun updateSlug(channelId: Long, slug: String)

    suspend fun updateCategoryId(channelId: Long, categoryId: Long)

    suspend fun updateCategoriesTimestamp(timestamp: Long)

    suspend fun updateChannelsTimestamp(timestamp: Long)

    suspend fun linkChannelToPage(channelId: Long, pageId: Long)

    suspend fun linkTagToChannel(tagId: Long, channelId: Long)

    suspend fun linkPageToChannel(pageId: Long, channelId: Long)

    suspend fun deletePageOfChannels(pageId: Long, previousPageNumber: Int, pageNumber: Int)

    suspend fun clearChannels()

    suspend fun clearPageLinks()

    suspend fun clearChannelRefs()

    suspend fun clearTags()

    suspend fun clearChannelTags()

    suspend fun clearCategoryLinks()

    suspend fun clearLastUpdate()
}
