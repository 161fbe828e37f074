package tv.sputnik24.local.database;

import android.content.Context;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import search.SearchDao;
import search.SearchDao_Impl;

import tv.sputnik24.local.database.dao.EditAvatarDao;
import tv.sputnik24.local.database.dao.EditAvatarDao_Impl;
import tv.sputnik24.local.database.dao.EditCategoriesDao;
import tv.sputnik24.local.database.dao.EditCategoriesDao_Impl;
import tv.sputnik24.local.database.dao.EditProfileDao;
import tv.sputnik24.local.database.dao.EditProfileDao_Impl;
import tv.sputnik24.local.database.dao.EditProgramDao;
import tv.sputnik24.local.database.dao.EditProgramDao_Impl;
import tv.sputnik24.local.database.dao.GetAvatarDao;
import tv.sputnik24.local.database.dao.GetAvatarDao_Impl;
import tv.sputnik24.local.database.dao.GetCategoriesDao;
import tv.sputnik24.local.database.dao.GetCategoriesDao_Impl;
import tv.sputnik24.local.database.dao.GetProfileDao;
import tv.sputnik24.local.database.dao.GetProfileDao_Impl;
import tv.sputnik24.local.database.dao.GetProgramDao;
import tv.sputnik24.local.database.dao.GetProgramDao_Impl;
import tv.sputnik24.local.database.dao.TagDao;
import tv.sputnik24.local.database.dao.TagDao_Impl;

/**
 * Room database implementation that owns ten lazily created DAOs. It also defines twenty tables,
 * each of which must be listed identically in the clear-all method, the validation callback, the
 * creation callback and the table-name list.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field stays null until its getter first runs. The field is volatile so the
     * unsynchronized fast path in the getter never sees a reference to a partly built instance.
     */
    public volatile EditAvatarDao_Impl _editAvatarDao;

    public volatile EditCategoriesDao_Impl _editCategoriesDao;

    public volatile EditProfileDao_Impl _editProfileDao;

    public volatile EditProgramDao_Impl _editProgramDao;

    public volatile GetAvatarDao_Impl _getAvatarDao;

    public volatile GetCategoriesDao_Impl _getCategoriesDao;

    public volatile GetProfileDao_Impl _getProfileDao;

    public volatile GetProgramDao_Impl _getProgramDao;

    public volatile SearchDao_Impl _searchDao;

    public volatile TagDao_Impl _tagDao;

    // Deletes all rows from every table, then checkpoints the WAL and vacuums outside a transaction.
    @Override
    public final void d() {
        a();
        final n1.b_2 _db = d.X();
        try {
            c();
            // No table declares a foreign key, so the order of these deletes carries no
            // constraint. A table added to the schema must also be added here, or its rows survive
            // a clear.
            _db.G("DELETE FROM `ChannelEntity`");
            _db.G("DELETE FROM `PageOfChannelsEntity`");
            _db.G("DELETE FROM `LastUpdateOfChannels`");
            _db.G("DELETE FROM `CategoryEntity`");
            _db.G("DELETE FROM `PageOfCategoryEntity`");
            _db.G("DELETE FROM `LastUpdateOfCategories`");
            _db.G("DELETE FROM `TagEntity`");
            _db.G("DELETE FROM `LastUpdateOfTagsEntity`");
            _db.G("DELETE FROM `ProfileEntity`");
            _db.G("DELETE FROM `ProfileTagsEntity`");
            _db.G("DELETE FROM `AvatarEntity`");
            _db.G("DELETE FROM `LastUpdateOfAvatarsEntity`");
            _db.G("DELETE FROM `SearchQueryEntity`");
            _db.G("DELETE FROM `ChannelLiteEntity`");
            _db.G("DELETE FROM `PageOfChannelLiteEntity`");
            _db.G("DELETE FROM `ProgramEntity`");
            _db.G("DELETE FROM `LastUpdateOfChannelLite`");
            _db.G("DELETE FROM `CategoryAndChannelRef`");
            _db.G("DELETE FROM `ChannelAndTagRef`");
            _db.G("DELETE FROM `ChannelLiteAndProgramRef`");
            o();
        } finally {
            // Everything in this block runs even when a DELETE above throws, so the checkpoint and
            // vacuum are attempted after a failed clear as well.
            l();
            // A FULL checkpoint copies the write-ahead log back into the main database file, so
            // the deleted pages are no longer held in the log. The returned object is closed at
            // once because only the side effect is wanted.
            _db.Z("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM while a transaction is open, so it runs only when this guard
            // is false. When it is skipped, the freed pages stay in the file until a later vacuum.
            if (!_db.m0()) {
                _db.G("VACUUM");
            }
        }
    }

    /**
     * Builds the framework open helper. Its callback creates the schema on a new file and checks
     * every table of an existing file against the expected definitions.
     */
    @Override
    public final n1.c_2 f(final androidx.room.b_2 config) {
        // The two callbacks below describe the same schema twice, once as SQL and once as expected
        // column maps. Any change to a table must be made in both, or validation fails on the next
        // open.
        final androidx.room.c_2 _openCallback = new androidx.room.c_2(config, new androidx.room.c_2.a_2() {
            // Checks every table of the opened database against the expected schema.
            @Override
            public final androidx.room.c_2.b_2 b(final n1.b_2 db) {
                // The map's initial capacity equals the table's column count: twelve entries for
                // ChannelEntity.
                final HashMap<String, l1.c_2.a_2> _columnsChannelEntity = new HashMap<String, l1.c_2.a_2>(12);
                // Each column entry mirrors the CREATE statement. The boolean matches NOT NULL,
                // and the following number is the column's position in the PRIMARY KEY, or 0 when
                // it is not a key column. Here channelId is NOT NULL and the only key column (1),
                // while channelDescription below is nullable and outside the key (false, 0).
                _columnsChannelEntity.put("channelId", new l1.c_2.a_2("channelId", "INTEGER", true, 1, null, 1));
                _columnsChannelEntity.put("name", new l1.c_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsChannelEntity.put("channelLogo", new l1.c_2.a_2("channelLogo", "TEXT", true, 0, null, 1));
                _columnsChannelEntity.put("channelDescription", new l1.c_2.a_2("channelDescription", "TEXT", false, 0, null, 1));
                _columnsChannelEntity.put("channelOrder", new l1.c_2.a_2("channelOrder", "INTEGER", true, 0, null, 1));
                _columnsChannelEntity.put("channelPreviewImage", new l1.c_2.a_2("channelPreviewImage", "TEXT", false, 0, null, 1));
                _columnsChannelEntity.put("channelPg", new l1.c_2.a_2("channelPg", "TEXT", true, 0, null, 1));
                _columnsChannelEntity.put("channelProgram", new l1.c_2.a_2("channelProgram", "INTEGER", true, 0, null, 1));
                _columnsChannelEntity.put("channelProgramNow", new l1.c_2.a_2("channelProgramNow", "TEXT", false, 0, null, 1));
                _columnsChannelEntity.put("source", new l1.c_2.a_2("source", "TEXT", false, 0, null, 1));
                _columnsChannelEntity.put("slug", new l1.c_2.a_2("slug", "TEXT", false, 0, null, 1));
                _columnsChannelEntity.put("permission", new l1.c_2.a_2("permission", "INTEGER", true, 0, null, 1));
                final HashSet<l1.c_2.d_2> _foreignKeysChannelEntity = new HashSet<l1.c_2.d_2>(0);
                final HashSet<l1.c_2.d_2> _indicesChannelEntity = new HashSet<l1.c_2.d_2>(0);
                final l1.c_2 _infoChannelEntity = new l1.c_2("ChannelEntity", _columnsChannelEntity, _foreignKeysChannelEntity, _indicesChannelEntity);
                final l1.c_2 _existingChannelEntity = l1.c_2.a(db, "ChannelEntity");
                // Validation stops at the first mismatching table and returns a failing result
                // that prints the expected and the found definition. Tables after this one are not
                // compared in that case.
                if (! _infoChannelEntity.equals(_existingChannelEntity)) {
                    return new androidx.room.c_2.b_2(false, "ChannelEntity(tv.sputnik24.local.database.entity.ChannelEntity).\n"
                            + " Expected:\n" + _infoChannelEntity + "\n"
                            + " Found:\n" + _existingChannelEntity);
                }
                final HashMap<String, l1.c_2.a_2> _columnsPageOfChannelsEntity = new HashMap<String, l1.c_2.a_2>(4);
                // Composite key example: channelId, categoryId and currentPageNumber take key
                // positions 1, 2 and 3, matching PRIMARY KEY(`channelId`, `categoryId`,
                // `currentPageNumber`). Only nextPageNumber is outside the key.
                _columnsPageOfChannelsEntity.put("channelId", new l1.c_2.a_2("channelId", "INTEGER", true, 1, null, 1));
                _columnsPageOfChannelsEntity.put("categoryId", new l1.c_2.a_2("categoryId", "INTEGER", true, 2, null, 1));
                _columnsPageOfChannelsEntity.put("currentPageNumber", new l1.c_2.a_2("currentPageNumber", "INTEGER", true, 3, null, 1));
                _columnsPageOfChannelsEntity.put("nextPageNumber", new l1.c_2.a_2("nextPageNumber", "INTEGER", true, 0, null, 1));
                final HashSet<l1.c_2.d_2> _foreignKeysPageOfChannelsEntity = new HashSet<l1.c_2.d_2>(0);
                final HashSet<l1.c_2.d_2> _indicesPageOfChannelsEntity = new HashSet<l1.c_2.d_2>(0);
                final l1.c_2 _infoPageOfChannelsEntity = new l1.c_2("PageOfChannelsEntity", _columnsPageOfChannelsEntity, _foreignKeysPageOfChannelsEntity, _indicesPageOfChannelsEntity);
                final l1.c_2 _existingPageOfChannelsEntity = l1.c_2.a(db, "PageOfChannelsEntity");
                if (! _infoPageOfChannelsEntity.equals(_existingPageOfChannelsEntity)) {
                    return new androidx.room.c_2.b_2(false, "PageOfChannelsEntity(tv.sputnik24.local.database.entity.PageOfChannelsEntity).\n"
                            + " Expected:\n" + _infoPageOfChannelsEntity + "\n"
                            + " Found:\n" + _existingPageOfChannelsEntity);
                }
                final HashMap<String, l1.c_2.a_2> _columnsLastUpdateOfChannels = new HashMap<String, l1.c_2.a_2>(2);
                _columnsLastUpdateOfChannels.put("timeInMs", new l1.c_2.a_2("timeInMs", "INTEGER", true, 0, null, 1));
                _columnsLastUpdateOfChannels.put("id", new l1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                final HashSet<l1.c_2.d_2> _foreignKeysLastUpdateOfChannels = new HashSet<l1.c_2.d_2>(0);
                final HashSet<l1.c_2.d_2> _indicesLastUpdateOfChannels = new HashSet<l1.c_2.d_2>(0);
                final l1.c_2 _infoLastUpdateOfChannels = new l1.c_2("LastUpdateOfChannels", _columnsLastUpdateOfChannels, _foreignKeysLastUpdateOfChannels, _indicesLastUpdateOfChannels);
                final l1.c_2 _existingLastUpdateOfChannels = l1.c_2.a(db, "LastUpdateOfChannels");
                if (! _infoLastUpdateOfChannels.equals(_existingLastUpdateOfChannels)) {
                    return new androidx.room.c_2.b_2(false, "LastUpdateOfChannels(tv.sputnik24.local.database.entity.LastUpdateOfChannels).\n"
                            + " Expected:\n" + _infoLastUpdateOfChannels + "\n"
                            + " Found:\n" + _existingLastUpdateOfChannels);
                }
                final HashMap<String, l1.c_2.a_2> _columnsCategoryEntity = new HashMap<String, l1.c_2.a_2>(2);
                _columnsCategoryEntity.put("categoryId", new l1.c_2.a_2("categoryId", "INTEGER", true, 1, null, 1));
                _columnsCategoryEntity.put("name", new l1.c_2.a_2("name", "TEXT", true, 0, null, 1));
                final HashSet<l1.c_2.d_2> _foreignKeysCategoryEntity = new HashSet<l1.c_2.d_2>(0);
                final HashSet<l1.c_2.d_2> _indicesCategoryEntity = new HashSet<l1.c_2.d_2>(0);
                final l1.c_2 _infoCategoryEntity = new l1.c_2("CategoryEntity", _columnsCategoryEntity, _foreignKeysCategoryEntity, _indicesCategoryEntity);
                final l1.c_2 _existingCategoryEntity = l1.c_2.a(db, "CategoryEntity");
                if (! _infoCategoryEntity.equals(_existingCategoryEntity)) {
                    return new androidx.room.c_2.b_2(false, "CategoryEntity(tv.sputnik24.local.database.entity.CategoryEntity).\n"
                            + " Expected:\n" + _infoCategoryEntity + "\n"
                            + " Found:\n" + _existingCategoryEntity);
                }
                final HashMap<String, l1.c_2.a_2> _columnsPageOfCategoryEntity = new HashMap<String, l1.c_2.a_2>(3);
                _columnsPageOfCategoryEntity.put("categoryId", new l1.c_2.a_2("categoryId", "INTEGER", true, 1, null, 1));
                // The key here is (categoryId, currentPageNumber), so one category can hold many
                // page rows, one per page number.
                _columnsPageOfCategoryEntity.put("currentPageNumber", new l1.c_2.a_2("currentPageNumber", "INTEGER", true, 2, null, 1));
                _columnsPageOfCategoryEntity.put("nextPageNumber", new l1.c_2.a_2("nextPageNumber", "INTEGER", true, 0, null, 1));
                final HashSet<l1.c_2.d_2> _foreignKeysPageOfCategoryEntity = new HashSet<l1.c_2.d_2>(0);
                final HashSet<l1.c_2.d_2> _indicesPageOfCategoryEntity = new HashSet<l1.c_2.d_2>(0);
                final l1.c_2 _infoPageOfCategoryEntity = new l1.c_2("PageOfCategoryEntity", _columnsPageOfCategoryEntity, _foreignKeysPageOfCategoryEntity, _indicesPageOfCategoryEntity);
                final l1.c_2 _existingPageOfCategoryEntity = l1.c_2.a(db, "PageOfCategoryEntity");
                if (! _infoPageOfCategoryEntity.equals(_existingPageOfCategoryEntity)) {
                    return new androidx.room.c_2.b_2(false, "PageOfCategoryEntity(tv.sputnik24.local.database.entity.PageOfCategoryEntity).\n"
                            + " Expected:\n" + _infoPageOfCategoryEntity + "\n"
                            + " Found:\n" + _existingPageOfCategoryEntity);
                }
                final HashMap<String, l1.c_2.a_2> _columnsLastUpdateOfCategories = new HashMap<String, l1.c_2.a_2>(2);
                _columnsLastUpdateOfCategories.put("timeInMs", new l1.c_2.a_2("timeInMs", "INTEGER", true, 0, null, 1));
                _columnsLastUpdateOfCategories.put("id", new l1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                final HashSet<l1.c_2.d_2> _foreignKeysLastUpdateOfCategories = new HashSet<l1.c_2.d_2>(0);
                final HashSet<l1.c_2.d_2> _indicesLastUpdateOfCategories = new HashSet<l1.c_2.d_2>(0);
                final l1.c_2 _infoLastUpdateOfCategories = new l1.c_2("LastUpdateOfCategories", _columnsLastUpdateOfCategories, _foreignKeysLastUpdateOfCategories, _indicesLastUpdateOfCategories);
                final l1.c_2 _existingLastUpdateOfCategories = l1.c_2.a(db, "LastUpdateOfCategories");
                if (! _infoLastUpdateOfCategories.equals(_existingLastUpdateOfCategories)) {
                    return new androidx.room.c_2.b_2(false, "LastUpdateOfCategories(tv.sputnik24.local.database.entity.LastUpdateOfCategories).\n"
                            + " Expected:\n" + _infoLastUpdateOfCategories + "\n"
                            + " Found:\n" + _existingLastUpdateOfCategories);
                }
                final HashMap<String, l1.c_2.a_2> _columnsTagEntity = new HashMap<String, l1.c_2.a_2>(2);
                _columnsTagEntity.put("tagId", new l1.c_2.a_2("tagId", "INTEGER", true, 1, null, 1));
                _columnsTagEntity.put("name", new l1.c_2.a_2("name", "TEXT", true, 0, null, 1));
                final HashSet<l1.c_2.d_2> _foreignKeysTagEntity = new HashSet<l1.c_2.d_2>(0);
                final HashSet<l1.c_2.d_2> _indicesTagEntity = new HashSet<l1.c_2.d_2>(0);
                final l1.c_2 _infoTagEntity = new l1.c_2("TagEntity", _columnsTagEntity, _foreignKeysTagEntity, _indicesTagEntity);
                final l1.c_2 _existingTagEntity = l1.c_2.a(db, "TagEntity");
                if (! _infoTagEntity.equals(_existingTagEntity)) {
                    return new androidx.room.c_2.b_2(false, "TagEntity(tv.sputnik24.local.database.entity.TagEntity).\n"
                            + " Expected:\n" + _infoTagEntity + "\n"
                            + " Found:\n" + _existingTagEntity);
                }
                final HashMap<String, l1.c_2.a_2> _columnsLastUpdateOfTagsEntity = new HashMap<String, l1.c_2.a_2>(2);
                _columnsLastUpdateOfTagsEntity.put("timeInMs", new l1.c_2.a_2("timeInMs", "INTEGER", true, 0, null, 1));
                _columnsLastUpdateOfTagsEntity.put("id", new l1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                final HashSet<l1.c_2.d_2> _foreignKeysLastUpdateOfTagsEntity = new HashSet<l1.c_2.d_2>(0);
                final HashSet<l1.c_2.d_2> _indicesLastUpdateOfTagsEntity = new HashSet<l1.c_2.d_2>(0);
                final l1.c_2 _infoLastUpdateOfTagsEntity = new l1.c_2("LastUpdateOfTagsEntity", _columnsLastUpdateOfTagsEntity, _foreignKeysLastUpdateOfTagsEntity, _indicesLastUpdateOfTagsEntity);
                final l1.c_2 _existingLastUpdateOfTagsEntity = l1.c_2.a(db, "LastUpdateOfTagsEntity");
                if (! _infoLastUpdateOfTagsEntity.equals(_existingLastUpdateOfTagsEntity)) {
                    return new androidx.room.c_2.b_2(false, "LastUpdateOfTagsEntity(tv.sputnik24.local.database.entity.LastUpdateOfTagsEntity).\n"
                            + " Expected:\n" + _infoLastUpdateOfTagsEntity + "\n"
                            + " Found:\n" + _existingLastUpdateOfTagsEntity);
                }
                final HashMap<String, l1.c_2.a_2> _columnsProfileEntity = new HashMap<String, l1.c_2.a_2>(10);
                _columnsProfileEntity.put("id", new l1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsProfileEntity.put("name", new l1.c_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsProfileEntity.put("avatarId", new l1.c_2.a_2("avatarId", "INTEGER", true, 0, null, 1));
                _columnsProfileEntity.put("avatarSrc", new l1.c_2.a_2("avatarSrc", "TEXT", true, 0, null, 1));
                _columnsProfileEntity.put("isChild", new l1.c_2.a_2("isChild", "INTEGER", true, 0, null, 1));
                _columnsProfileEntity.put("email", new l1.c_2.a_2("email", "TEXT", true, 0, null, 1));
                _columnsProfileEntity.put("phone", new l1.c_2.a_2("phone", "TEXT", false, 0, null, 1));
                _columnsProfileEntity.put("dateRegister", new l1.c_2.a_2("dateRegister", "TEXT", true, 0, null, 1));
                _columnsProfileEntity.put("subStatus", new l1.c_2.a_2("subStatus", "INTEGER", true, 0, null, 1));
                _columnsProfileEntity.put("cachedTimeMs", new l1.c_2.a_2("cachedTimeMs", "INTEGER", true, 0, null, 1));
                final HashSet<l1.c_2.d_2> _foreignKeysProfileEntity = new HashSet<l1.c_2.d_2>(0);
                final HashSet<l1.c_2.d_2> _indicesProfileEntity = new HashSet<l1.c_2.d_2>(0);
                final l1.c_2 _infoProfileEntity = new l1.c_2("ProfileEntity", _columnsProfileEntity, _foreignKeysProfileEntity, _indicesProfileEntity);
                final l1.c_2 _existingProfileEntity = l1.c_2.a(db, "ProfileEntity");
                if (! _infoProfileEntity.equals(_existingProfileEntity)) {
                    return new androidx.room.c_2.b_2(false, "ProfileEntity(tv.sputnik24.local.database.entity.ProfileEntity).\n"
                            + " Expected:\n" + _infoProfileEntity + "\n"
                            + " Found:\n" + _existingProfileEntity);
                }
                final HashMap<String, l1.c_2.a_2> _columnsProfileTagsEntity = new HashMap<String, l1.c_2.a_2>(1);
                // The tag id is the whole key, so each tag appears at most once in this table.
                _columnsProfileTagsEntity.put("tagId", new l1.c_2.a_2("tagId", "INTEGER", true, 1, null, 1));
                final HashSet<l1.c_2.d_2> _foreignKeysProfileTagsEntity = new HashSet<l1.c_2.d_2>(0);
                final HashSet<l1.c_2.d_2> _indicesProfileTagsEntity = new HashSet<l1.c_2.d_2>(0);
                final l1.c_2 _infoProfileTagsEntity = new l1.c_2("ProfileTagsEntity", _columnsProfileTagsEntity, _foreignKeysProfileTagsEntity, _indicesProfileTagsEntity);
                final l1.c_2 _existingProfileTagsEntity = l1.c_2.a(db, "ProfileTagsEntity");
                if (! _infoProfileTagsEntity.equals(_existingProfileTagsEntity)) {
                    return new androidx.room.c_2.b_2(false, "ProfileTagsEntity(tv.sputnik24.local.database.entity.ProfileTagsEntity).\n"
                            + " Expected:\n" + _infoProfileTagsEntity + "\n"
                            + " Found:\n" + _existingProfileTagsEntity);
                }
                final HashMap<String, l1.c_2.a_2> _columnsAvatarEntity = new HashMap<String, l1.c_2.a_2>(2);
                _columnsAvatarEntity.put("id", new l1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsAvatarEntity.put("source", new l1.c_2.a_2("source", "TEXT", true, 0, null, 1));
                final HashSet<l1.c_2.d_2> _foreignKeysAvatarEntity = new HashSet<l1.c_2.d_2>(0);
                final HashSet<l1.c_2.d_2> _indicesAvatarEntity = new HashSet<l1.c_2.d_2>(0);
                final l1.c_2 _infoAvatarEntity = new l1.c_2("AvatarEntity", _columnsAvatarEntity, _foreignKeysAvatarEntity, _indicesAvatarEntity);
                final l1.c_2 _existingAvatarEntity = l1.c_2.a(db, "AvatarEntity");
                if (! _infoAvatarEntity.equals(_existingAvatarEntity)) {
                    return new androidx.room.c_2.b_2(false, "AvatarEntity(tv.sputnik24.local.database.entity.AvatarEntity).\n"
                            + " Expected:\n" + _infoAvatarEntity + "\n"
                            + " Found:\n" + _existingAvatarEntity);
                }
                final HashMap<String, l1.c_2.a_2> _columnsLastUpdateOfAvatarsEntity = new HashMap<String, l1.c_2.a_2>(2);
                _columnsLastUpdateOfAvatarsEntity.put("timeInMs", new l1.c_2.a_2("timeInMs", "INTEGER", true, 0, null, 1));
                _columnsLastUpdateOfAvatarsEntity.put("id", new l1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                final HashSet<l1.c_2.d_2> _foreignKeysLastUpdateOfAvatarsEntity = new HashSet<l1.c_2.d_2>(0);
                final HashSet<l1.c_2.d_2> _indicesLastUpdateOfAvatarsEntity = new HashSet<l1.c_2.d_2>(0);
                final l1.c_2 _infoLastUpdateOfAvatarsEntity = new l1.c_2("LastUpdateOfAvatarsEntity", _columnsLastUpdateOfAvatarsEntity, _foreignKeysLastUpdateOfAvatarsEntity, _indicesLastUpdateOfAvatarsEntity);
                final l1.c_2 _existingLastUpdateOfAvatarsEntity = l1.c_2.a(db, "LastUpdateOfAvatarsEntity");
                if (! _infoLastUpdateOfAvatarsEntity.equals(_existingLastUpdateOfAvatarsEntity)) {
                    return new androidx.room.c_2.b_2(false, "LastUpdateOfAvatarsEntity(tv.sputnik24.local.database.entity.LastUpdateOfAvatarsEntity).\n"
                            + " Expected:\n" + _infoLastUpdateOfAvatarsEntity + "\n"
                            + " Found:\n" + _existingLastUpdateOfAvatarsEntity);
                }
                final HashMap<String, l1.c_2.a_2> _columnsSearchQueryEntity = new HashMap<String, l1.c_2.a_2>(1);
                // The query text itself is the key, so two rows with the same text cannot exist.
                _columnsSearchQueryEntity.put("query", new l1.c_2.a_2("query", "TEXT", true, 1, null, 1));
                final HashSet<l1.c_2.d_2> _foreignKeysSearchQueryEntity = new HashSet<l1.c_2.d_2>(0);
                final HashSet<l1.c_2.d_2> _indicesSearchQueryEntity = new HashSet<l1.c_2.d_2>(0);
                final l1.c_2 _infoSearchQueryEntity = new l1.c_2("SearchQueryEntity", _columnsSearchQueryEntity, _foreignKeysSearchQueryEntity, _indicesSearchQueryEntity);
                final l1.c_2 _existingSearchQueryEntity = l1.c_2.a(db, "SearchQueryEntity");
                if (! _infoSearchQueryEntity.equals(_existingSearchQueryEntity)) {
                    return new androidx.room.c_2.b_2(false, "SearchQueryEntity(tv.sputnik24.local.database.entity.SearchQueryEntity).\n"
                            + " Expected:\n" + _infoSearchQueryEntity + "\n"
                            + " Found:\n" + _existingSearchQueryEntity);
                }
                final HashMap<String, l1.c_2.a_2> _columnsChannelLiteEntity = new HashMap<String, l1.c_2.a_2>(4);
                _columnsChannelLiteEntity.put("channelId", new l1.c_2.a_2("channelId", "INTEGER", true, 1, null, 1));
                _columnsChannelLiteEntity.put("name", new l1.c_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsChannelLiteEntity.put("icon", new l1.c_2.a_2("icon", "TEXT", true, 0, null, 1));
                // The column is named order, an SQL keyword; the CREATE statement relies on the
                // backticks around it.
                _columnsChannelLiteEntity.put("order", new l1.c_2.a_2("order", "INTEGER", true, 0, null, 1));
                final HashSet<l1.c_2.d_2> _foreignKeysChannelLiteEntity = new HashSet<l1.c_2.d_2>(0);
                final HashSet<l1.c_2.d_2> _indicesChannelLiteEntity = new HashSet<l1.c_2.d_2>(0);
                final l1.c_2 _infoChannelLiteEntity = new l1.c_2("ChannelLiteEntity", _columnsChannelLiteEntity, _foreignKeysChannelLiteEntity, _indicesChannelLiteEntity);
                final l1.c_2 _existingChannelLiteEntity = l1.c_2.a(db, "ChannelLiteEntity");
                if (! _infoChannelLiteEntity.equals(_existingChannelLiteEntity)) {
                    return new androidx.room.c_2.b_2(false, "ChannelLiteEntity(tv.sputnik24.local.database.entity.ChannelLiteEntity).\n"
                            + " Expected:\n" + _infoChannelLiteEntity + "\n"
                            + " Found:\n" + _existingChannelLiteEntity);
                }
                final HashMap<String, l1.c_2.a_2> _columnsPageOfChannelLiteEntity = new HashMap<String, l1.c_2.a_2>(4);
                // Unlike the other page tables, currentPageNumber is not part of this key. Only
                // (date, channelId) is, so a date and channel pair holds one row regardless of
                // page number.
                _columnsPageOfChannelLiteEntity.put("date", new l1.c_2.a_2("date", "TEXT", true, 1, null, 1));
                _columnsPageOfChannelLiteEntity.put("channelId", new l1.c_2.a_2("channelId", "INTEGER", true, 2, null, 1));
                _columnsPageOfChannelLiteEntity.put("currentPageNumber", new l1.c_2.a_2("currentPageNumber", "INTEGER", true, 0, null, 1));
                _columnsPageOfChannelLiteEntity.put("nextPageNumber", new l1.c_2.a_2("nextPageNumber", "INTEGER", true, 0, null, 1));
                final HashSet<l1.c_2.d_2> _foreignKeysPageOfChannelLiteEntity = new HashSet<l1.c_2.d_2>(0);
                final HashSet<l1.c_2.d_2> _indicesPageOfChannelLiteEntity = new HashSet<l1.c_2.d_2>(0);
                final l1.c_2 _infoPageOfChannelLiteEntity = new l1.c_2("PageOfChannelLiteEntity", _columnsPageOfChannelLiteEntity, _foreignKeysPageOfChannelLiteEntity, _indicesPageOfChannelLiteEntity);
                final l1.c_2 _existingPageOfChannelLiteEntity = l1.c_2.a(db, "PageOfChannelLiteEntity");
                if (! _infoPageOfChannelLiteEntity.equals(_existingPageOfChannelLiteEntity)) {
                    return new androidx.room.c_2.b_2(false, "PageOfChannelLiteEntity(tv.sputnik24.local.database.entity.PageOfChannelLiteEntity).\n"
                            + " Expected:\n" + _infoPageOfChannelLiteEntity + "\n"
                            + " Found:\n" + _existingPageOfChannelLiteEntity);
                }
                final HashMap<String, l1.c_2.a_2> _columnsProgramEntity = new HashMap<String, l1.c_2.a_2>(5);
                _columnsProgramEntity.put("id", new l1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsProgramEntity.put("name", new l1.c_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsProgramEntity.put("desc", new l1.c_2.a_2("desc", "TEXT", false, 0, null, 1));
                _columnsProgramEntity.put("timeStartMs", new l1.c_2.a_2("timeStartMs", "INTEGER", true, 0, null, 1));
                _columnsProgramEntity.put("timeEndMs", new l1.c_2.a_2("timeEndMs", "INTEGER", true, 0, null, 1));
                final HashSet<l1.c_2.d_2> _foreignKeysProgramEntity = new HashSet<l1.c_2.d_2>(0);
                final HashSet<l1.c_2.d_2> _indicesProgramEntity = new HashSet<l1.c_2.d_2>(0);
                final l1.c_2 _infoProgramEntity = new l1.c_2("ProgramEntity", _columnsProgramEntity, _foreignKeysProgramEntity, _indicesProgramEntity);
                final l1.c_2 _existingProgramEntity = l1.c_2.a(db, "ProgramEntity");
                if (! _infoProgramEntity.equals(_existingProgramEntity)) {
                    return new androidx.room.c_2.b_2(false, "ProgramEntity(tv.sputnik24.local.database.entity.ProgramEntity).\n"
                            + " Expected:\n" + _infoProgramEntity + "\n"
                            + " Found:\n" + _existingProgramEntity);
                }
                final HashMap<String, l1.c_2.a_2> _columnsLastUpdateOfChannelLite = new HashMap<String, l1.c_2.a_2>(2);
                _columnsLastUpdateOfChannelLite.put("timeInMs", new l1.c_2.a_2("timeInMs", "INTEGER", true, 0, null, 1));
                _columnsLastUpdateOfChannelLite.put("id", new l1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                final HashSet<l1.c_2.d_2> _foreignKeysLastUpdateOfChannelLite = new HashSet<l1.c_2.d_2>(0);
                final HashSet<l1.c_2.d_2> _indicesLastUpdateOfChannelLite = new HashSet<l1.c_2.d_2>(0);
                final l1.c_2 _infoLastUpdateOfChannelLite = new l1.c_2("LastUpdateOfChannelLite", _columnsLastUpdateOfChannelLite, _foreignKeysLastUpdateOfChannelLite, _indicesLastUpdateOfChannelLite);
                final l1.c_2 _existingLastUpdateOfChannelLite = l1.c_2.a(db, "LastUpdateOfChannelLite");
                if (! _infoLastUpdateOfChannelLite.equals(_existingLastUpdateOfChannelLite)) {
                    return new androidx.room.c_2.b_2(false, "LastUpdateOfChannelLite(tv.sputnik24.local.database.entity.LastUpdateOfChannelLite).\n"
                            + " Expected:\n" + _infoLastUpdateOfChannelLite + "\n"
                            + " Found:\n" + _existingLastUpdateOfChannelLite);
                }
                final HashMap<String, l1.c_2.a_2> _columnsCategoryAndChannelRef = new HashMap<String, l1.c_2.a_2>(2);
                _columnsCategoryAndChannelRef.put("channelId", new l1.c_2.a_2("channelId", "INTEGER", true, 1, null, 1));
                _columnsCategoryAndChannelRef.put("categoryId", new l1.c_2.a_2("categoryId", "INTEGER", true, 2, null, 1));
                final HashSet<l1.c_2.d_2> _foreignKeysCategoryAndChannelRef = new HashSet<l1.c_2.d_2>(0);
                final HashSet<l1.c_2.d_2> _indicesCategoryAndChannelRef = new HashSet<l1.c_2.d_2>(1);
                // The index name, column list and ASC order must match the CREATE INDEX statement
                // for this table exactly, or the comparison above fails.
                _indicesCategoryAndChannelRef.add(new l1.c_2.d_2("index_CategoryAndChannelRef_channelId", false, Arrays.asList("channelId"), Arrays.asList("ASC")));
                final l1.c_2 _infoCategoryAndChannelRef = new l1.c_2("CategoryAndChannelRef", _columnsCategoryAndChannelRef, _foreignKeysCategoryAndChannelRef, _indicesCategoryAndChannelRef);
                final l1.c_2 _existingCategoryAndChannelRef = l1.c_2.a(db, "CategoryAndChannelRef");
                if (! _infoCategoryAndChannelRef.equals(_existingCategoryAndChannelRef)) {
                    return new androidx.room.c_2.b_2(false, "CategoryAndChannelRef(tv.sputnik24.local.database.entity.CategoryAndChannelRef).\n"
                            + " Expected:\n" + _infoCategoryAndChannelRef + "\n"
                            + " Found:\n" + _existingCategoryAndChannelRef);
                }
                final HashMap<String, l1.c_2.a_2> _columnsChannelAndTagRef = new HashMap<String, l1.c_2.a_2>(2);
                // The key leads with tagId, then channelId, in positions 1 and 2.
                _columnsChannelAndTagRef.put("tagId", new l1.c_2.a_2("tagId", "INTEGER", true, 1, null, 1));
                _columnsChannelAndTagRef.put("channelId", new l1.c_2.a_2("channelId", "INTEGER", true, 2, null, 1));
                final HashSet<l1.c_2.d_2> _foreignKeysChannelAndTagRef = new HashSet<l1.c_2.d_2>(0);
                final HashSet<l1.c_2.d_2> _indicesChannelAndTagRef = new HashSet<l1.c_2.d_2>(1);
                // The key starts with tagId, so this separate index on channelId is what serves
                // lookups by channel alone.
                _indicesChannelAndTagRef.add(new l1.c_2.d_2("index_ChannelAndTagRef_channelId", false, Arrays.asList("channelId"), Arrays.asList("ASC")));
                final l1.c_2 _infoChannelAndTagRef = new l1.c_2("ChannelAndTagRef", _columnsChannelAndTagRef, _foreignKeysChannelAndTagRef, _indicesChannelAndTagRef);
                final l1.c_2 _existingChannelAndTagRef = l1.c_2.a(db, "ChannelAndTagRef");
                if (! _infoChannelAndTagRef.equals(_existingChannelAndTagRef)) {
                    return new androidx.room.c_2.b_2(false, "ChannelAndTagRef(tv.sputnik24.local.database.entity.ChannelAndTagRef).\n"
                            + " Expected:\n" + _infoChannelAndTagRef + "\n"
                            + " Found:\n" + _existingChannelAndTagRef);
                }
                final HashMap<String, l1.c_2.a_2> _columnsChannelLiteAndProgramRef = new HashMap<String, l1.c_2.a_2>(2);
                _columnsChannelLiteAndProgramRef.put("channelId", new l1.c_2.a_2("channelId", "INTEGER", true, 1, null, 1));
                // This join table has no extra index, so lookups by programId alone scan the
                // table.
                _columnsChannelLiteAndProgramRef.put("programId", new l1.c_2.a_2("programId", "INTEGER", true, 2, null, 1));
                final HashSet<l1.c_2.d_2> _foreignKeysChannelLiteAndProgramRef = new HashSet<l1.c_2.d_2>(0);
                final HashSet<l1.c_2.d_2> _indicesChannelLiteAndProgramRef = new HashSet<l1.c_2.d_2>(0);
                final l1.c_2 _infoChannelLiteAndProgramRef = new l1.c_2("ChannelLiteAndProgramRef", _columnsChannelLiteAndProgramRef, _foreignKeysChannelLiteAndProgramRef, _indicesChannelLiteAndProgramRef);
                final l1.c_2 _existingChannelLiteAndProgramRef = l1.c_2.a(db, "ChannelLiteAndProgramRef");
                if (! _infoChannelLiteAndProgramRef.equals(_existingChannelLiteAndProgramRef)) {
                    return new androidx.room.c_2.b_2(false, "ChannelLiteAndProgramRef(tv.sputnik24.local.database.entity.ChannelLiteAndProgramRef).\n"
                            + " Expected:\n" + _infoChannelLiteAndProgramRef + "\n"
                            + " Found:\n" + _existingChannelLiteAndProgramRef);
                }
                // Reached only when all twenty tables matched their expected definition.
                return new androidx.room.c_2.b_2(true, null);
            }

            // Creates all tables and indices and stores the schema identity hash.
            @Override
            public final void a(final n1.b_2 db) {
                // IF NOT EXISTS makes each statement a no-op for tables already present, so
                // rerunning this callback does not fail on an existing table.
                db.G("CREATE TABLE IF NOT EXISTS `ChannelEntity` (`channelId` INTEGER NOT NULL, `name` TEXT NOT NULL, `channelLogo` TEXT NOT NULL, `channelDescription` TEXT, `channelOrder` INTEGER NOT NULL, `channelPreviewImage` TEXT, `channelPg` TEXT NOT NULL, `channelProgram` INTEGER NOT NULL, `channelProgramNow` TEXT, `source` TEXT, `slug` TEXT, `permission` INTEGER NOT NULL, PRIMARY KEY(`channelId`))");
                db.G("CREATE TABLE IF NOT EXISTS `PageOfChannelsEntity` (`channelId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `currentPageNumber` INTEGER NOT NULL, `nextPageNumber` INTEGER NOT NULL, PRIMARY KEY(`channelId`, `categoryId`, `currentPageNumber`))");
                db.G("CREATE TABLE IF NOT EXISTS `LastUpdateOfChannels` (`timeInMs` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.G("CREATE TABLE IF NOT EXISTS `CategoryEntity` (`categoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
                db.G("CREATE TABLE IF NOT EXISTS `PageOfCategoryEntity` (`categoryId` INTEGER NOT NULL, `currentPageNumber` INTEGER NOT NULL, `nextPageNumber` INTEGER NOT NULL, PRIMARY KEY(`categoryId`, `currentPageNumber`))");
                db.G("CREATE TABLE IF NOT EXISTS `LastUpdateOfCategories` (`timeInMs` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.G("CREATE TABLE IF NOT EXISTS `TagEntity` (`tagId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`tagId`))");
                db.G("CREATE TABLE IF NOT EXISTS `LastUpdateOfTagsEntity` (`timeInMs` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.G("CREATE TABLE IF NOT EXISTS `ProfileEntity` (`id` INTEGER NOT NULL, `name` TEXT, `avatarId` INTEGER NOT NULL, `avatarSrc` TEXT NOT NULL, `isChild` INTEGER NOT NULL, `email` TEXT NOT NULL, `phone` TEXT, `dateRegister` TEXT NOT NULL, `subStatus` INTEGER NOT NULL, `cachedTimeMs` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.G("CREATE TABLE IF NOT EXISTS `ProfileTagsEntity` (`tagId` INTEGER NOT NULL, PRIMARY KEY(`tagId`))");
                db.G("CREATE TABLE IF NOT EXISTS `AvatarEntity` (`id` INTEGER NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.G("CREATE TABLE IF NOT EXISTS `LastUpdateOfAvatarsEntity` (`timeInMs` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.G("CREATE TABLE IF NOT EXISTS `SearchQueryEntity` (`query` TEXT NOT NULL, PRIMARY KEY(`query`))");
                // The backticks are required here, since a bare order would be parsed as the
                // keyword.
                db.G("CREATE TABLE IF NOT EXISTS `ChannelLiteEntity` (`channelId` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`channelId`))");
                // The key omits currentPageNumber, matching the validation entry for this table.
                db.G("CREATE TABLE IF NOT EXISTS `PageOfChannelLiteEntity` (`date` TEXT NOT NULL, `channelId` INTEGER NOT NULL, `currentPageNumber` INTEGER NOT NULL, `nextPageNumber` INTEGER NOT NULL, PRIMARY KEY(`date`, `channelId`))");
                db.G("CREATE TABLE IF NOT EXISTS `ProgramEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `desc` TEXT, `timeStartMs` INTEGER NOT NULL, `timeEndMs` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.G("CREATE TABLE IF NOT EXISTS `LastUpdateOfChannelLite` (`timeInMs` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.G("CREATE TABLE IF NOT EXISTS `CategoryAndChannelRef` (`channelId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, PRIMARY KEY(`channelId`, `categoryId`))");
                // Created right after its table, so the table exists before the index refers to
                // it.
                db.G("CREATE INDEX IF NOT EXISTS `index_CategoryAndChannelRef_channelId` ON `CategoryAndChannelRef` (`channelId`)");
                db.G("CREATE TABLE IF NOT EXISTS `ChannelAndTagRef` (`tagId` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, PRIMARY KEY(`tagId`, `channelId`))");
                // Lets queries filter by channelId even though the primary key leads with tagId.
                db.G("CREATE INDEX IF NOT EXISTS `index_ChannelAndTagRef_channelId` ON `ChannelAndTagRef` (`channelId`)");
                db.G("CREATE TABLE IF NOT EXISTS `ChannelLiteAndProgramRef` (`channelId` INTEGER NOT NULL, `programId` INTEGER NOT NULL, PRIMARY KEY(`channelId`, `programId`))");
                // The bookkeeping table holds the schema hash that is compared on later opens.
                db.G("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id keeps a single row, so INSERT OR REPLACE overwrites the hash
                // instead of adding a second one. The hash must stay in step with the CREATE
                // statements above.
                db.G("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3381114f2ea53ca46e89f28298014fbb')");
            }
        });
        // The context and the database name are read from the supplied configuration.
        final Context _context = config.b;
        final String _name = config.c;
        // The check runs before the helper is built, so a missing context fails here with a clear
        // message rather than inside the framework.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The name comes from the configuration unchanged. The framework helper treats a null name
        // as an in-memory database.
        return new FrameworkSQLiteOpenHelper(_context, _name, _openCallback, false, false);
    }

    @Override
    public final j1.o e() {
        // No shadow tables or views exist, so both maps stay empty. The tracked table names that
        // follow must match the CREATE statements one for one.
        final HashMap<String, String> _shadowTables = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The list holds the same twenty names as the clear-all method and the creation callback.
        return new j1.o(this, _shadowTables, _viewTables, "ChannelEntity", "PageOfChannelsEntity", "LastUpdateOfChannels",
                "CategoryEntity", "PageOfCategoryEntity", "LastUpdateOfCategories", "TagEntity",
                "LastUpdateOfTagsEntity", "ProfileEntity", "ProfileTagsEntity", "AvatarEntity",
                "LastUpdateOfAvatarsEntity", "SearchQueryEntity", "ChannelLiteEntity", "PageOfChannelLiteEntity",
                "ProgramEntity", "LastUpdateOfChannelLite", "CategoryAndChannelRef", "ChannelAndTagRef",
                "ChannelLiteAndProgramRef");
    }

    @Override
    public final List<k1.b_2> g() {
        // The returned list is empty and has a fixed size, so it cannot be added to.
        return Arrays.asList(new k1.b_2[0]);
    }

    @Override
    public final Set<Class<? extends k1.a_2>> h() {
        // An empty, mutable set is returned; no class is registered.
        final HashSet<Class<? extends k1.a_2>> _requiredAutoMigrationSpecs = new HashSet<Class<? extends k1.a_2>>();
        return _requiredAutoMigrationSpecs;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        // Every DAO maps to an empty list, so no DAO here declares a converter class. This fits
        // the schema, which uses only INTEGER and TEXT columns.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(GetCategoriesDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(EditCategoriesDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(EditProfileDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(GetProfileDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(EditAvatarDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(GetAvatarDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SearchDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(TagDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(EditProgramDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(GetProgramDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * Returns one shared instance for the life of this database. Every DAO getter below follows
     * the same double-checked pattern on its own field.
     */
    @Override
    public final tv.sputnik24.local.database.dao.EditAvatarDao getEditAvatarDao() {
        // Fast path without locking once the field is set; it relies on the field being volatile.
        if (_editAvatarDao != null) {
            return _editAvatarDao;
        } else {
            // Locks on the database object itself, so all ten getters share this lock while
            // creating their DAOs.
            synchronized(this) {
                // Rechecked under the lock, because another thread may have created the instance
                // between the first check and acquiring the lock. Without this check, two
                // instances could be built.
                if(_editAvatarDao == null) {
                    _editAvatarDao = new EditAvatarDao_Impl(this);
                }
                // Returned inside the lock, so the caller gets the instance this thread created or
                // the one it found already present.
                return _editAvatarDao;
            }
        }
    }

    @Override
    public final tv.sputnik24.local.database.dao.EditCategoriesDao getEditCategoriesDao() {
        if (_editCategoriesDao != null) {
            return _editCategoriesDao;
        } else {
            synchronized(this) {
                if(_editCategoriesDao == null) {
                    _editCategoriesDao = new EditCategoriesDao_Impl(this);
                }
                return _editCategoriesDao;
            }
        }
    }

    @Override
    public final tv.sputnik24.local.database.dao.EditProfileDao getEditProfileDao() {
        if (_editProfileDao != null) {
            return _editProfileDao;
        } else {
            synchronized(this) {
                if(_editProfileDao == null) {
                    _editProfileDao = new EditProfileDao_Impl(this);
                }
                return _editProfileDao;
            }
        }
    }

    @Override
    public final tv.sputnik24.local.database.dao.EditProgramDao getEditProgramDao() {
        if (_editProgramDao != null) {
            return _editProgramDao;
        } else {
            synchronized(this) {
                if(_editProgramDao == null) {
                    _editProgramDao = new EditProgramDao_Impl(this);
                }
                return _editProgramDao;
            }
        }
    }

    @Override
    public final tv.sputnik24.local.database.dao.GetAvatarDao getGetAvatarDao() {
        if (_getAvatarDao != null) {
            return _getAvatarDao;
        } else {
            synchronized(this) {
                if(_getAvatarDao == null) {
                    _getAvatarDao = new GetAvatarDao_Impl(this);
                }
                return _getAvatarDao;
            }
        }
    }

    @Override
    public final tv.sputnik24.local.database.dao.GetCategoriesDao getGetCategoriesDao() {
        if (_getCategoriesDao != null) {
            return _getCategoriesDao;
        } else {
            synchronized(this) {
                if(_getCategoriesDao == null) {
                    _getCategoriesDao = new GetCategoriesDao_Impl(this);
                }
                return _getCategoriesDao;
            }
        }
    }

    @Override
    public final tv.sputnik24.local.database.dao.GetProfileDao getGetProfileDao() {
        if (_getProfileDao != null) {
            return _getProfileDao;
        } else {
            synchronized(this) {
                if(_getProfileDao == null) {
                    _getProfileDao = new GetProfileDao_Impl(this);
                }
                return _getProfileDao;
            }
        }
    }

    @Override
    public final tv.sputnik24.local.database.dao.GetProgramDao getGetProgramDao() {
        if (_getProgramDao != null) {
            return _getProgramDao;
        } else {
            synchronized(this) {
                if(_getProgramDao == null) {
                    _getProgramDao = new GetProgramDao_Impl(this);
                }
                return _getProgramDao;
            }
        }
    }

    @Override
    public final SearchDao getSearchDao() {
        if (_searchDao != null) {
            return _searchDao;
        } else {
            synchronized(this) {
                if(_searchDao == null) {
                    _searchDao = new SearchDao_Impl(this);
                }
                return _searchDao;
            }
        }
    }

    @Override
    public final TagDao getTagDao() {
        if (_tagDao != null) {
            return _tagDao;
        } else {
            synchronized(this) {
                if(_tagDao == null) {
                    _tagDao = new TagDao_Impl(this);
                }
                return _tagDao;
            }
        }
    }
}
