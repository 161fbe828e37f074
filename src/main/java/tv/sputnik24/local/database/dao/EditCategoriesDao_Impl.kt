/*
 * Writes the category cache: channels, categories, their pages, tags and the link tables that join
 * them. Each row goes through write with INSERT OR REPLACE, so a repeated key overwrites the old
 * row instead of failing. Favourites have no table of their own; they are links to
 * FAVORITES_CATEGORY_ID in CategoryAndChannelRef, which setChannelSelected adds or removes. The
 * bulk operations inherited from EditCategoriesDao run in one transaction here, and
 * getCategoryPageEntity is answered by a fresh GetCategoriesDao_Impl over the same database.
 */
package tv.sputnik24.local.database.dao

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import tv.sputnik24.core.domain.entity.model.category.PageOfCategoriesDomain
import tv.sputnik24.local.database.entity.CategoryEntity
import tv.sputnik24.local.database.entity.ChannelEntity
import tv.sputnik24.local.database.entity.PageOfCategoryEntity
import tv.sputnik24.local.database.entity.PageOfChannelsEntity
import tv.sputnik24.local.database.entity.TagEntity

class EditCategoriesDao_Impl(private val db: RoomDatabase) : EditCategoriesDao, CategoriesDao {

    /**
     * Runs the interface's default body inside one transaction, so the page's several writes
     * commit or roll back together.
     */
    override suspend fun savePageOfCategoriesDomain(page: PageOfCategoriesDomain) =
        db.withTransaction { super.savePageOfCategoriesDomain(page) }

    override suspend fun removeAll() = db.withTransaction { super.removeAll() }

    /**
     * The entity's id goes into channelId. Arguments bind by position, so their order must match
     * the column list.
     */
    override suspend fun insertChannel(channel: ChannelEntity) = with(channel) {
        db.write(
            "INSERT OR REPLACE INTO ChannelEntity (channelId, name, channelLogo, channelDescription, channelOrder, " +
                "channelPreviewImage, channelPg, channelProgram, channelProgramNow, source, slug, permission) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            id, name, channelLogo, channelDescription, channelOrder, channelPreviewImage, channelPg, channelProgram,
            channelProgramNow, source, slug, permission,
        )
    }

    override suspend fun insertCategory(category: CategoryEntity) =
        db.write("INSERT OR REPLACE INTO CategoryEntity (categoryId, name) VALUES (?, ?)", category.id, category.name)

    override suspend fun insertPage(page: PageOfCategoryEntity) = db.write(
        "INSERT OR REPLACE INTO PageOfCategoryEntity (categoryId, currentPageNumber, nextPageNumber) VALUES (?, ?, ?)",
        page.categoryId, page.currentPageNumber, page.nextPageNumber,
    )

    /**
     * The whole list is written in one transaction; an empty list writes nothing.
     */
    override suspend fun insertTags(tags: List<TagEntity>) = db.withTransaction {
        tags.forEach { db.write("INSERT OR REPLACE INTO TagEntity (tagId, name) VALUES (?, ?)", it.id, it.name) }
    }

    override suspend fun insertChannelPageItem(item: PageOfChannelsEntity) = db.write(
        "INSERT OR REPLACE INTO PageOfChannelsEntity (channelId, categoryId, currentPageNumber, nextPageNumber) VALUES (?, ?, ?, ?)",
        item.channelId, item.categoryId, item.currentPageNumber, item.nextPageNumber,
    )

    /**
     * Selecting adds the channel's link to the favourites category. Clearing deletes only that
     * link and leaves the channel's other category links in place.
     */
    override suspend fun setChannelSelected(channelId: Long, selected: Boolean) = if (selected) {
        linkChannelToPage(channelId, FAVORITES_CATEGORY_ID)
    } else {
        db.write("DELETE FROM CategoryAndChannelRef WHERE channelId = ? AND categoryId = ?", channelId, FAVORITES_CATEGORY_ID)
    }

    override suspend fun updateChannelName(channelId: Long, name: String) =
        db.write("UPDATE ChannelEntity SET name = ? WHERE channelId = ?", name, channelId)

    override suspend fun updateSlug(channelId: Long, slug: String) =
        db.write("UPDATE ChannelEntity SET slug = ? WHERE channelId = ?", slug, channelId)

    /** Moves the channel's category links (not the favourite one) to categoryId. */
    override suspend fun updateCategoryId(channelId: Long, categoryId: Long) = db.write(
        "UPDATE OR REPLACE CategoryAndChannelRef SET categoryId = ? WHERE channelId = ? AND categoryId <> ?",
        categoryId, channelId, FAVORITES_CATEGORY_ID,
    )

    /**
     * Id 1 is the only row of LastUpdateOfCategories, so each call overwrites the single timestamp
     * that getCategoriesTimestamp reads. updateChannelsTimestamp does the same for the channels.
     */
    override suspend fun updateCategoriesTimestamp(timestamp: Long) =
        db.write("INSERT OR REPLACE INTO LastUpdateOfCategories (timeInMs, id) VALUES (?, ?)", timestamp, 1)

    override suspend fun updateChannelsTimestamp(timestamp: Long) =
        db.write("INSERT OR REPLACE INTO LastUpdateOfChannels (timeInMs, id) VALUES (?, ?)", timestamp, 1)

    /**
     * pageId is stored as categoryId, because a page's channels are linked by category id.
     * linkPageToChannel only swaps the argument order.
     */
    override suspend fun linkChannelToPage(channelId: Long, pageId: Long) =
        db.write("INSERT OR REPLACE INTO CategoryAndChannelRef (channelId, categoryId) VALUES (?, ?)", channelId, pageId)

    override suspend fun linkTagToChannel(tagId: Long, channelId: Long) =
        db.write("INSERT OR REPLACE INTO ChannelAndTagRef (tagId, channelId) VALUES (?, ?)", tagId, channelId)

    override suspend fun linkPageToChannel(pageId: Long, channelId: Long) = linkChannelToPage(channelId, pageId)

    /**
     * Deletes the category's page rows numbered previousPageNumber or pageNumber; when the two are
     * equal, only that one page goes.
     */
    override suspend fun deletePageOfChannels(pageId: Long, previousPageNumber: Int, pageNumber: Int) = db.write(
        "DELETE FROM PageOfChannelsEntity WHERE categoryId = ? AND currentPageNumber IN (?, ?)",
        pageId, previousPageNumber, pageNumber,
    )

    override suspend fun clearCategories() = db.write("DELETE FROM CategoryEntity")

    /**
     * Reads through the get DAO's query, so this edit DAO can answer CategoriesDao without a
     * second copy of the SQL.
     */
    override suspend fun getCategoryPageEntity(pageNum: Int): PageOfCategoryEntity? =
        GetCategoriesDao_Impl(db).getCategoryPageEntity(pageNum)

    override suspend fun clearPageCategories() = db.write("DELETE FROM PageOfCategoryEntity")

    override suspend fun clearChannels() = db.write("DELETE FROM ChannelEntity")

    override suspend fun clearPageLinks() = db.write("DELETE FROM PageOfChannelsEntity")

    override suspend fun clearChannelRefs() = db.write("DELETE FROM CategoryAndChannelRef")

    override suspend fun clearTags() = db.write("DELETE FROM TagEntity")

    override suspend fun clearChannelTags() = db.write("DELETE FROM ChannelAndTagRef")

    override suspend fun clearCategoryLinks() = db.write("DELETE FROM PageOfCategoryEntity")

    /**
     * These are two separate writes, each in its own transaction unless the call comes from within
     * removeAll's transaction. Afterwards both timestamp reads return null.
     */
    override suspend fun clearLastUpdate() {
        db.write("DELETE FROM LastUpdateOfChannels")
        db.write("DELETE FROM LastUpdateOfCategories")
    }
}
