/*
 * Reads the category cache back into entities and flows. The Cursor extensions map each row by
 * column name into a ChannelEntity, CategoryEntity or TagEntity, turning 0/1 integer columns into
 * booleans. The suspend getters return lists, or the first row or null. The three flow methods
 * wrap rowsFlow, which re-runs its query whenever one of its listed tables changes, and hand this
 * DAO to the ChannelsBy... and ChannelDomainFlow wrappers.
 */
package tv.sputnik24.local.database.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.entity.model.category.TagDomain
import tv.sputnik24.local.database.entity.CategoryEntity
import tv.sputnik24.local.database.entity.ChannelEntity
import tv.sputnik24.local.database.entity.PageOfCategoryEntity
import tv.sputnik24.local.database.entity.PageOfChannelsEntity
import tv.sputnik24.local.database.entity.TagEntity

/** Favourite channels are linked to this category id in CategoryAndChannelRef. */
internal const val FAVORITES_CATEGORY_ID = -1L

/**
 * The shared base for reads by category. Callers append an ORDER BY or an extra AND condition, and
 * bind the category id first.
 */
private const val CHANNELS_OF_CATEGORY =
    "SELECT c.* FROM ChannelEntity c JOIN CategoryAndChannelRef r ON r.channelId = c.channelId WHERE r.categoryId = ?"

/**
 * Arguments must follow the order of ChannelEntity's constructor. Nullable columns use textOrNull,
 * since text would throw on a SQL NULL.
 */
internal fun Cursor.channel() = ChannelEntity(
    long("channelId"), text("name"), text("channelLogo"), textOrNull("channelDescription"),
    long("channelOrder"), textOrNull("channelPreviewImage"), text("channelPg"), int("channelProgram") != 0,
    textOrNull("channelProgramNow"), textOrNull("source"), textOrNull("slug"), int("permission") != 0,
)

internal fun Cursor.category() = CategoryEntity(long("categoryId"), text("name"))

internal fun Cursor.tag() = TagEntity(long("tagId"), text("name"))

class GetCategoriesDao_Impl(private val db: RoomDatabase) : GetCategoriesDao, CategoriesDao {

    override suspend fun getTagEntitiesByChannelId(channelId: Long): List<TagEntity> = db.rows(
        "SELECT t.* FROM TagEntity t JOIN ChannelAndTagRef r ON r.tagId = t.tagId WHERE r.channelId = ? ORDER BY t.name",
        channelId,
    ) { it.tag() }

    override suspend fun getChannelEntitiesByCategoryId(categoryId: Long): List<ChannelEntity> =
        db.rows("$CHANNELS_OF_CATEGORY ORDER BY c.channelOrder", categoryId) { it.channel() }

    // Rows keep the order in which the page's links were inserted (rowid), not channelOrder.
    override suspend fun getChannelEntitiesByCategoryPage(pageNum: Int, categoryId: Long): List<ChannelEntity> = db.rows(
        "SELECT c.* FROM ChannelEntity c JOIN PageOfChannelsEntity p ON p.channelId = c.channelId " +
            "WHERE p.categoryId = ? AND p.currentPageNumber = ? ORDER BY p.rowid",
        categoryId, pageNum,
    ) { it.channel() }

    override suspend fun getChannelEntityById(id: Long): ChannelEntity? =
        db.rows("SELECT * FROM ChannelEntity WHERE channelId = ?", id) { it.channel() }.firstOrNull()

    // Null unless the channel is linked to FAVORITES_CATEGORY_ID, so a non-null result means the
    // channel is a favourite.
    override suspend fun getFavoriteChannelEntity(id: Long): ChannelEntity? =
        db.rows("$CHANNELS_OF_CATEGORY AND c.channelId = ?", FAVORITES_CATEGORY_ID, id) { it.channel() }.firstOrNull()

    override suspend fun getAllCategoryEntities(): List<CategoryEntity> =
        db.rows("SELECT * FROM CategoryEntity ORDER BY rowid") { it.category() }

    override suspend fun getCategoryEntitiesByPage(pageNum: Int): List<CategoryEntity> = db.rows(
        "SELECT c.* FROM CategoryEntity c JOIN PageOfCategoryEntity p ON p.categoryId = c.categoryId " +
            "WHERE p.currentPageNumber = ? ORDER BY p.rowid",
        pageNum,
    ) { it.category() }

    // COUNT(*) always returns one row, so an empty table gives 0 rather than null.
    override suspend fun getChannelCount(): Long? = db.rows("SELECT COUNT(*) FROM ChannelEntity") { it.getLong(0) }.firstOrNull()

    override suspend fun getCategoriesTimestamp(): Long? =
        db.rows("SELECT timeInMs FROM LastUpdateOfCategories WHERE id = ?", 1) { it.getLong(0) }.firstOrNull()

    override suspend fun getCategoryCount(): Long? = db.rows("SELECT COUNT(*) FROM CategoryEntity") { it.getLong(0) }.firstOrNull()

    // Takes only the first matching link row, which carries the page's numbers; its channelId is
    // just that row's channel.
    override suspend fun getChannelPageEntity(pageNum: Int, categoryId: Long): PageOfChannelsEntity? = db.rows(
        "SELECT * FROM PageOfChannelsEntity WHERE categoryId = ? AND currentPageNumber = ? LIMIT 1",
        categoryId, pageNum,
    ) { PageOfChannelsEntity(it.long("channelId"), it.long("categoryId"), it.int("currentPageNumber"), it.int("nextPageNumber")) }
        .firstOrNull()

    override suspend fun getCategoryPageEntity(pageNum: Int): PageOfCategoryEntity? = db.rows(
        "SELECT * FROM PageOfCategoryEntity WHERE currentPageNumber = ? LIMIT 1", pageNum,
    ) { PageOfCategoryEntity(it.long("categoryId"), it.int("currentPageNumber"), it.int("nextPageNumber")) }.firstOrNull()

    override suspend fun clearCategories() = db.write("DELETE FROM CategoryEntity")

    // There is one ? per tag, bound to the tag ids, and DISTINCT keeps a channel that matches
    // several tags only once. With an empty list the clause becomes IN (), which SQLite accepts
    // and which matches nothing.
    override fun getChannelsDomainFlowByTags(tags: List<TagDomain>): Flow<List<ChannelDomain>> = ChannelsByTagsFlow(
        db.rowsFlow(
            arrayOf("ChannelEntity", "ChannelAndTagRef"),
            "SELECT DISTINCT c.* FROM ChannelEntity c JOIN ChannelAndTagRef r ON r.channelId = c.channelId " +
                "WHERE r.tagId IN (${tags.joinToString(",") { "?" }}) ORDER BY c.channelOrder",
            *tags.map { it.id }.toTypedArray(),
        ) { it.channel() },
        this,
    )

    /** Home's banners: the channels stored under the fixed category -111 (EditCategoriesDao). */
    override fun getCategoriesFlow(): Flow<List<ChannelDomain>> = ChannelsByCategoryIdFlow(
        db.rowsFlow(
            arrayOf("ChannelEntity", "ChannelAndTagRef", "CategoryAndChannelRef"),
            "$CHANNELS_OF_CATEGORY ORDER BY c.channelOrder", -111L,
        ) { it.channel() },
        this,
    )

    // A change to any of the three listed tables re-runs the query. map turns the result into its
    // first row or null, so the flow emits null while the channel is absent.
    override fun getFlowOfChannelDomain(channelId: Long): Flow<ChannelDomain?> = ChannelDomainFlow(
        db.rowsFlow(
            arrayOf("ChannelEntity", "ChannelAndTagRef", "CategoryAndChannelRef"),
            "SELECT * FROM ChannelEntity WHERE channelId = ?", channelId,
        ) { it.channel() }.map { it.firstOrNull() },
        this,
        channelId,
    )
}
