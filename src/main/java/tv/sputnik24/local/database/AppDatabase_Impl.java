/*
 * Defines the concrete Room database over twenty SQLite tables of channels, categories, tags,
 * profiles, avatars, search queries and programs, and hands out one lazily built DAO per DAO type.
 * createOpenHelper builds a RoomOpenHelper delegate that creates the tables on a new database,
 * checks each table's columns, keys and indices whenever RoomOpenHelper asks for validation, and
 * passes RoomOpenHelper the same identity hash that createAllTables writes into room_master_table.
 * The same list of table names appears in clearAllTables, onValidateSchema, createAllTables,
 * dropAllTables and createInvalidationTracker, so adding or renaming a table means changing all
 * five. Each DAO getter gives its DAO this instance as its database and caches the result in one
 * of the volatile fields.
 */
package tv.sputnik24.local.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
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

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cache for the DAO built by getEditAvatarDao; it stays null until that getter first runs, and
     * volatile makes a value written under the lock visible to the getter's unlocked first read on
     * other threads. The nine fields below follow the same rule, each owned by its own getter.
     */
    public volatile EditAvatarDao_Impl _editAvatarDao;

    public volatile EditCategoriesDao_Impl _editCategoriesDao;

    public volatile EditProfileDao_Impl _editProfileDao;

    public volatile EditProgramDao_Impl _editProgramDao;

    public volatile GetAvatarDao_Impl _getAvatarDao;

    public volatile GetCategoriesDao_Impl _getCategoriesDao;

    public volatile GetProfileDao_Impl _getProfileDao;

    public volatile GetProgramDao_Impl _getProgramDao;

    /**
     * Unlike the other DAO caches, this type comes from the search package rather than the dao
     * package, but it is created and cached the same way.
     */
    public volatile SearchDao_Impl _searchDao;

    public volatile TagDao_Impl _tagDao;

    // Deletes all rows from every table, then checkpoints the WAL and vacuums outside a transaction.
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries,
        // because the deletes and the VACUUM below can take long enough to block the UI.
        super.assertNotMainThread();
        // Fetched before the try block so that the finally block can always use it for the
        // checkpoint and the VACUUM; if opening fails here, no transaction has started and nothing
        // needs ending.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is opened through the database class rather than directly on _db so
            // that Room's own transaction bookkeeping, including invalidation tracking, sees the
            // deletes.
            super.beginTransaction();
            // No foreign keys are declared on any table, so the order of these twenty deletes does
            // not matter for constraints; it simply follows the order of the table list used
            // elsewhere in this class.
            _db.execSQL("DELETE FROM `ChannelEntity`");
            _db.execSQL("DELETE FROM `PageOfChannelsEntity`");
            _db.execSQL("DELETE FROM `LastUpdateOfChannels`");
            _db.execSQL("DELETE FROM `CategoryEntity`");
            _db.execSQL("DELETE FROM `PageOfCategoryEntity`");
            _db.execSQL("DELETE FROM `LastUpdateOfCategories`");
            _db.execSQL("DELETE FROM `TagEntity`");
            _db.execSQL("DELETE FROM `LastUpdateOfTagsEntity`");
            _db.execSQL("DELETE FROM `ProfileEntity`");
            _db.execSQL("DELETE FROM `ProfileTagsEntity`");
            _db.execSQL("DELETE FROM `AvatarEntity`");
            _db.execSQL("DELETE FROM `LastUpdateOfAvatarsEntity`");
            _db.execSQL("DELETE FROM `SearchQueryEntity`");
            _db.execSQL("DELETE FROM `ChannelLiteEntity`");
            _db.execSQL("DELETE FROM `PageOfChannelLiteEntity`");
            _db.execSQL("DELETE FROM `ProgramEntity`");
            _db.execSQL("DELETE FROM `LastUpdateOfChannelLite`");
            _db.execSQL("DELETE FROM `CategoryAndChannelRef`");
            _db.execSQL("DELETE FROM `ChannelAndTagRef`");
            _db.execSQL("DELETE FROM `ChannelLiteAndProgramRef`");
            // Reached only if every DELETE succeeded; if any statement throws, this is skipped and
            // endTransaction rolls back all the deletes, so the tables are never left partly
            // cleared.
            super.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure; on failure the exception still propagates after
            // the rest of the finally block has run.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // An outer transaction may still be open when this method was called from inside one;
            // VACUUM cannot run within a transaction, so it is skipped in that case and the space
            // is not reclaimed.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the open helper that Room uses for every connection. The delegate carries the schema:
     * table creation, dropping, validation and the create and open hooks. The hash passed after
     * the delegate must equal the one inserted by createAllTables, because RoomOpenHelper compares
     * it with the stored hash on open.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The 1 passed here is the schema version; RoomOpenHelper compares it with the version
        // stored in the file to decide between creating, upgrading and plainly opening the
        // database.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            // Checks every table of the opened database against the expected schema.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Each table check builds the expected shape from column descriptions, then
                // compares it with what SQLite reports. The map's initial capacity matches the
                // column count, twelve here.
                final HashMap<String, TableInfo.Column> _columnsChannelEntity = new HashMap<String, TableInfo.Column>(12);
                // The fourth argument is the column's position in the primary key, counted from 1,
                // with 0 meaning the column is not part of the key; channelId at 1 matches PRIMARY
                // KEY(channelId) in createAllTables. The third argument is NOT NULL.
                _columnsChannelEntity.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 1, null, 1));
                _columnsChannelEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsChannelEntity.put("channelLogo", new TableInfo.Column("channelLogo", "TEXT", true, 0, null, 1));
                // Passing false for the third argument marks the column as nullable, matching the
                // missing NOT NULL on channelDescription in the CREATE statement; the same holds
                // for channelPreviewImage, channelProgramNow, source and slug.
                _columnsChannelEntity.put("channelDescription", new TableInfo.Column("channelDescription", "TEXT", false, 0, null, 1));
                _columnsChannelEntity.put("channelOrder", new TableInfo.Column("channelOrder", "INTEGER", true, 0, null, 1));
                _columnsChannelEntity.put("channelPreviewImage", new TableInfo.Column("channelPreviewImage", "TEXT", false, 0, null, 1));
                _columnsChannelEntity.put("channelPg", new TableInfo.Column("channelPg", "TEXT", true, 0, null, 1));
                _columnsChannelEntity.put("channelProgram", new TableInfo.Column("channelProgram", "INTEGER", true, 0, null, 1));
                _columnsChannelEntity.put("channelProgramNow", new TableInfo.Column("channelProgramNow", "TEXT", false, 0, null, 1));
                _columnsChannelEntity.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
                _columnsChannelEntity.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
                _columnsChannelEntity.put("permission", new TableInfo.Column("permission", "INTEGER", true, 0, null, 1));
                // Empty sets state that the table must have no foreign keys and no indices; an
                // index added to the real table without being listed here would make the
                // comparison fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysChannelEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChannelEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChannelEntity = new TableInfo("ChannelEntity", _columnsChannelEntity, _foreignKeysChannelEntity, _indicesChannelEntity);
                // Reads the table's current columns, keys and indices from the open database
                // through SQLite's table introspection.
                final TableInfo _existingChannelEntity = TableInfo.read(db, "ChannelEntity");
                // Stops at the first table that differs, so the message names only that one table
                // even if several differ; a false result makes RoomOpenHelper fail the open with
                // this message, showing expected and found side by side.
                if (! _infoChannelEntity.equals(_existingChannelEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ChannelEntity(tv.sputnik24.local.database.entity.ChannelEntity).\n"
                            + " Expected:\n" + _infoChannelEntity + "\n"
                            + " Found:\n" + _existingChannelEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsPageOfChannelsEntity = new HashMap<String, TableInfo.Column>(4);
                // Positions 1, 2 and 3 on channelId, categoryId and currentPageNumber describe the
                // composite key PRIMARY KEY(channelId, categoryId, currentPageNumber);
                // nextPageNumber at 0 is outside the key, so one row exists per channel, category
                // and page.
                _columnsPageOfChannelsEntity.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 1, null, 1));
                _columnsPageOfChannelsEntity.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, 1));
                _columnsPageOfChannelsEntity.put("currentPageNumber", new TableInfo.Column("currentPageNumber", "INTEGER", true, 3, null, 1));
                _columnsPageOfChannelsEntity.put("nextPageNumber", new TableInfo.Column("nextPageNumber", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPageOfChannelsEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPageOfChannelsEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPageOfChannelsEntity = new TableInfo("PageOfChannelsEntity", _columnsPageOfChannelsEntity, _foreignKeysPageOfChannelsEntity, _indicesPageOfChannelsEntity);
                final TableInfo _existingPageOfChannelsEntity = TableInfo.read(db, "PageOfChannelsEntity");
                if (! _infoPageOfChannelsEntity.equals(_existingPageOfChannelsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PageOfChannelsEntity(tv.sputnik24.local.database.entity.PageOfChannelsEntity).\n"
                            + " Expected:\n" + _infoPageOfChannelsEntity + "\n"
                            + " Found:\n" + _existingPageOfChannelsEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsLastUpdateOfChannels = new HashMap<String, TableInfo.Column>(2);
                // Each of the four last-update tables has this same shape: timeInMs outside the
                // key and id as the single-column primary key.
                _columnsLastUpdateOfChannels.put("timeInMs", new TableInfo.Column("timeInMs", "INTEGER", true, 0, null, 1));
                _columnsLastUpdateOfChannels.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLastUpdateOfChannels = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLastUpdateOfChannels = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLastUpdateOfChannels = new TableInfo("LastUpdateOfChannels", _columnsLastUpdateOfChannels, _foreignKeysLastUpdateOfChannels, _indicesLastUpdateOfChannels);
                final TableInfo _existingLastUpdateOfChannels = TableInfo.read(db, "LastUpdateOfChannels");
                if (! _infoLastUpdateOfChannels.equals(_existingLastUpdateOfChannels)) {
                    return new RoomOpenHelper.ValidationResult(false, "LastUpdateOfChannels(tv.sputnik24.local.database.entity.LastUpdateOfChannels).\n"
                            + " Expected:\n" + _infoLastUpdateOfChannels + "\n"
                            + " Found:\n" + _existingLastUpdateOfChannels);
                }
                // Categories are keyed by categoryId alone, the same id used in
                // PageOfCategoryEntity, PageOfChannelsEntity and CategoryAndChannelRef, though no
                // foreign key enforces that link.
                final HashMap<String, TableInfo.Column> _columnsCategoryEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsCategoryEntity.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, 1));
                _columnsCategoryEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCategoryEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCategoryEntity = new TableInfo("CategoryEntity", _columnsCategoryEntity, _foreignKeysCategoryEntity, _indicesCategoryEntity);
                final TableInfo _existingCategoryEntity = TableInfo.read(db, "CategoryEntity");
                if (! _infoCategoryEntity.equals(_existingCategoryEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "CategoryEntity(tv.sputnik24.local.database.entity.CategoryEntity).\n"
                            + " Expected:\n" + _infoCategoryEntity + "\n"
                            + " Found:\n" + _existingCategoryEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsPageOfCategoryEntity = new HashMap<String, TableInfo.Column>(3);
                // The key is (categoryId, currentPageNumber), so page rows for one category are
                // distinct only by page number.
                _columnsPageOfCategoryEntity.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, 1));
                _columnsPageOfCategoryEntity.put("currentPageNumber", new TableInfo.Column("currentPageNumber", "INTEGER", true, 2, null, 1));
                _columnsPageOfCategoryEntity.put("nextPageNumber", new TableInfo.Column("nextPageNumber", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPageOfCategoryEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPageOfCategoryEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPageOfCategoryEntity = new TableInfo("PageOfCategoryEntity", _columnsPageOfCategoryEntity, _foreignKeysPageOfCategoryEntity, _indicesPageOfCategoryEntity);
                final TableInfo _existingPageOfCategoryEntity = TableInfo.read(db, "PageOfCategoryEntity");
                if (! _infoPageOfCategoryEntity.equals(_existingPageOfCategoryEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PageOfCategoryEntity(tv.sputnik24.local.database.entity.PageOfCategoryEntity).\n"
                            + " Expected:\n" + _infoPageOfCategoryEntity + "\n"
                            + " Found:\n" + _existingPageOfCategoryEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsLastUpdateOfCategories = new HashMap<String, TableInfo.Column>(2);
                _columnsLastUpdateOfCategories.put("timeInMs", new TableInfo.Column("timeInMs", "INTEGER", true, 0, null, 1));
                _columnsLastUpdateOfCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLastUpdateOfCategories = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLastUpdateOfCategories = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLastUpdateOfCategories = new TableInfo("LastUpdateOfCategories", _columnsLastUpdateOfCategories, _foreignKeysLastUpdateOfCategories, _indicesLastUpdateOfCategories);
                final TableInfo _existingLastUpdateOfCategories = TableInfo.read(db, "LastUpdateOfCategories");
                if (! _infoLastUpdateOfCategories.equals(_existingLastUpdateOfCategories)) {
                    return new RoomOpenHelper.ValidationResult(false, "LastUpdateOfCategories(tv.sputnik24.local.database.entity.LastUpdateOfCategories).\n"
                            + " Expected:\n" + _infoLastUpdateOfCategories + "\n"
                            + " Found:\n" + _existingLastUpdateOfCategories);
                }
                final HashMap<String, TableInfo.Column> _columnsTagEntity = new HashMap<String, TableInfo.Column>(2);
                // Tags are keyed by tagId alone; ChannelAndTagRef and ProfileTagsEntity use the
                // same id value without a declared foreign key.
                _columnsTagEntity.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 1, null, 1));
                _columnsTagEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTagEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTagEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTagEntity = new TableInfo("TagEntity", _columnsTagEntity, _foreignKeysTagEntity, _indicesTagEntity);
                final TableInfo _existingTagEntity = TableInfo.read(db, "TagEntity");
                if (! _infoTagEntity.equals(_existingTagEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TagEntity(tv.sputnik24.local.database.entity.TagEntity).\n"
                            + " Expected:\n" + _infoTagEntity + "\n"
                            + " Found:\n" + _existingTagEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsLastUpdateOfTagsEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsLastUpdateOfTagsEntity.put("timeInMs", new TableInfo.Column("timeInMs", "INTEGER", true, 0, null, 1));
                _columnsLastUpdateOfTagsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLastUpdateOfTagsEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLastUpdateOfTagsEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLastUpdateOfTagsEntity = new TableInfo("LastUpdateOfTagsEntity", _columnsLastUpdateOfTagsEntity, _foreignKeysLastUpdateOfTagsEntity, _indicesLastUpdateOfTagsEntity);
                final TableInfo _existingLastUpdateOfTagsEntity = TableInfo.read(db, "LastUpdateOfTagsEntity");
                if (! _infoLastUpdateOfTagsEntity.equals(_existingLastUpdateOfTagsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "LastUpdateOfTagsEntity(tv.sputnik24.local.database.entity.LastUpdateOfTagsEntity).\n"
                            + " Expected:\n" + _infoLastUpdateOfTagsEntity + "\n"
                            + " Found:\n" + _existingLastUpdateOfTagsEntity);
                }
                // Ten columns, with id as the only key column; name and phone are the only
                // nullable ones, matching the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsProfileEntity = new HashMap<String, TableInfo.Column>(10);
                _columnsProfileEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsProfileEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsProfileEntity.put("avatarId", new TableInfo.Column("avatarId", "INTEGER", true, 0, null, 1));
                _columnsProfileEntity.put("avatarSrc", new TableInfo.Column("avatarSrc", "TEXT", true, 0, null, 1));
                _columnsProfileEntity.put("isChild", new TableInfo.Column("isChild", "INTEGER", true, 0, null, 1));
                _columnsProfileEntity.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
                _columnsProfileEntity.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                _columnsProfileEntity.put("dateRegister", new TableInfo.Column("dateRegister", "TEXT", true, 0, null, 1));
                _columnsProfileEntity.put("subStatus", new TableInfo.Column("subStatus", "INTEGER", true, 0, null, 1));
                _columnsProfileEntity.put("cachedTimeMs", new TableInfo.Column("cachedTimeMs", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProfileEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProfileEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProfileEntity = new TableInfo("ProfileEntity", _columnsProfileEntity, _foreignKeysProfileEntity, _indicesProfileEntity);
                final TableInfo _existingProfileEntity = TableInfo.read(db, "ProfileEntity");
                if (! _infoProfileEntity.equals(_existingProfileEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ProfileEntity(tv.sputnik24.local.database.entity.ProfileEntity).\n"
                            + " Expected:\n" + _infoProfileEntity + "\n"
                            + " Found:\n" + _existingProfileEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsProfileTagsEntity = new HashMap<String, TableInfo.Column>(1);
                // A single-column table whose key is the tag id itself, so each tag id can appear
                // at most once.
                _columnsProfileTagsEntity.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProfileTagsEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProfileTagsEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProfileTagsEntity = new TableInfo("ProfileTagsEntity", _columnsProfileTagsEntity, _foreignKeysProfileTagsEntity, _indicesProfileTagsEntity);
                final TableInfo _existingProfileTagsEntity = TableInfo.read(db, "ProfileTagsEntity");
                if (! _infoProfileTagsEntity.equals(_existingProfileTagsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ProfileTagsEntity(tv.sputnik24.local.database.entity.ProfileTagsEntity).\n"
                            + " Expected:\n" + _infoProfileTagsEntity + "\n"
                            + " Found:\n" + _existingProfileTagsEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsAvatarEntity = new HashMap<String, TableInfo.Column>(2);
                // Avatars are keyed by id with a required source string.
                _columnsAvatarEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAvatarEntity.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAvatarEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAvatarEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAvatarEntity = new TableInfo("AvatarEntity", _columnsAvatarEntity, _foreignKeysAvatarEntity, _indicesAvatarEntity);
                final TableInfo _existingAvatarEntity = TableInfo.read(db, "AvatarEntity");
                if (! _infoAvatarEntity.equals(_existingAvatarEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "AvatarEntity(tv.sputnik24.local.database.entity.AvatarEntity).\n"
                            + " Expected:\n" + _infoAvatarEntity + "\n"
                            + " Found:\n" + _existingAvatarEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsLastUpdateOfAvatarsEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsLastUpdateOfAvatarsEntity.put("timeInMs", new TableInfo.Column("timeInMs", "INTEGER", true, 0, null, 1));
                _columnsLastUpdateOfAvatarsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLastUpdateOfAvatarsEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLastUpdateOfAvatarsEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLastUpdateOfAvatarsEntity = new TableInfo("LastUpdateOfAvatarsEntity", _columnsLastUpdateOfAvatarsEntity, _foreignKeysLastUpdateOfAvatarsEntity, _indicesLastUpdateOfAvatarsEntity);
                final TableInfo _existingLastUpdateOfAvatarsEntity = TableInfo.read(db, "LastUpdateOfAvatarsEntity");
                if (! _infoLastUpdateOfAvatarsEntity.equals(_existingLastUpdateOfAvatarsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "LastUpdateOfAvatarsEntity(tv.sputnik24.local.database.entity.LastUpdateOfAvatarsEntity).\n"
                            + " Expected:\n" + _infoLastUpdateOfAvatarsEntity + "\n"
                            + " Found:\n" + _existingLastUpdateOfAvatarsEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsSearchQueryEntity = new HashMap<String, TableInfo.Column>(1);
                // The query text is the primary key, so the same query string can be stored only
                // once.
                _columnsSearchQueryEntity.put("query", new TableInfo.Column("query", "TEXT", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchQueryEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSearchQueryEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSearchQueryEntity = new TableInfo("SearchQueryEntity", _columnsSearchQueryEntity, _foreignKeysSearchQueryEntity, _indicesSearchQueryEntity);
                final TableInfo _existingSearchQueryEntity = TableInfo.read(db, "SearchQueryEntity");
                if (! _infoSearchQueryEntity.equals(_existingSearchQueryEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "SearchQueryEntity(tv.sputnik24.local.database.entity.SearchQueryEntity).\n"
                            + " Expected:\n" + _infoSearchQueryEntity + "\n"
                            + " Found:\n" + _existingSearchQueryEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsChannelLiteEntity = new HashMap<String, TableInfo.Column>(4);
                // channelId is the key here as in ChannelEntity, but the two tables are separate
                // and share no declared constraint.
                _columnsChannelLiteEntity.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 1, null, 1));
                _columnsChannelLiteEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsChannelLiteEntity.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
                // The column is named order, an SQL keyword; it works only because the CREATE
                // statement quotes it in backticks.
                _columnsChannelLiteEntity.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChannelLiteEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChannelLiteEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChannelLiteEntity = new TableInfo("ChannelLiteEntity", _columnsChannelLiteEntity, _foreignKeysChannelLiteEntity, _indicesChannelLiteEntity);
                final TableInfo _existingChannelLiteEntity = TableInfo.read(db, "ChannelLiteEntity");
                if (! _infoChannelLiteEntity.equals(_existingChannelLiteEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ChannelLiteEntity(tv.sputnik24.local.database.entity.ChannelLiteEntity).\n"
                            + " Expected:\n" + _infoChannelLiteEntity + "\n"
                            + " Found:\n" + _existingChannelLiteEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsPageOfChannelLiteEntity = new HashMap<String, TableInfo.Column>(4);
                // The key is (date, channelId); unlike the other page tables, currentPageNumber is
                // not part of it, so there is at most one page row per date and channel.
                _columnsPageOfChannelLiteEntity.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, 1));
                _columnsPageOfChannelLiteEntity.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 2, null, 1));
                _columnsPageOfChannelLiteEntity.put("currentPageNumber", new TableInfo.Column("currentPageNumber", "INTEGER", true, 0, null, 1));
                _columnsPageOfChannelLiteEntity.put("nextPageNumber", new TableInfo.Column("nextPageNumber", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPageOfChannelLiteEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPageOfChannelLiteEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPageOfChannelLiteEntity = new TableInfo("PageOfChannelLiteEntity", _columnsPageOfChannelLiteEntity, _foreignKeysPageOfChannelLiteEntity, _indicesPageOfChannelLiteEntity);
                final TableInfo _existingPageOfChannelLiteEntity = TableInfo.read(db, "PageOfChannelLiteEntity");
                if (! _infoPageOfChannelLiteEntity.equals(_existingPageOfChannelLiteEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PageOfChannelLiteEntity(tv.sputnik24.local.database.entity.PageOfChannelLiteEntity).\n"
                            + " Expected:\n" + _infoPageOfChannelLiteEntity + "\n"
                            + " Found:\n" + _existingPageOfChannelLiteEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsProgramEntity = new HashMap<String, TableInfo.Column>(5);
                _columnsProgramEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsProgramEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                // The column is named desc, another SQL keyword, and is nullable; the CREATE
                // statement quotes it in backticks.
                _columnsProgramEntity.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
                // Start and end times are stored as INTEGER and are both NOT NULL.
                _columnsProgramEntity.put("timeStartMs", new TableInfo.Column("timeStartMs", "INTEGER", true, 0, null, 1));
                _columnsProgramEntity.put("timeEndMs", new TableInfo.Column("timeEndMs", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProgramEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProgramEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProgramEntity = new TableInfo("ProgramEntity", _columnsProgramEntity, _foreignKeysProgramEntity, _indicesProgramEntity);
                final TableInfo _existingProgramEntity = TableInfo.read(db, "ProgramEntity");
                if (! _infoProgramEntity.equals(_existingProgramEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ProgramEntity(tv.sputnik24.local.database.entity.ProgramEntity).\n"
                            + " Expected:\n" + _infoProgramEntity + "\n"
                            + " Found:\n" + _existingProgramEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsLastUpdateOfChannelLite = new HashMap<String, TableInfo.Column>(2);
                _columnsLastUpdateOfChannelLite.put("timeInMs", new TableInfo.Column("timeInMs", "INTEGER", true, 0, null, 1));
                _columnsLastUpdateOfChannelLite.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLastUpdateOfChannelLite = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLastUpdateOfChannelLite = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLastUpdateOfChannelLite = new TableInfo("LastUpdateOfChannelLite", _columnsLastUpdateOfChannelLite, _foreignKeysLastUpdateOfChannelLite, _indicesLastUpdateOfChannelLite);
                final TableInfo _existingLastUpdateOfChannelLite = TableInfo.read(db, "LastUpdateOfChannelLite");
                if (! _infoLastUpdateOfChannelLite.equals(_existingLastUpdateOfChannelLite)) {
                    return new RoomOpenHelper.ValidationResult(false, "LastUpdateOfChannelLite(tv.sputnik24.local.database.entity.LastUpdateOfChannelLite).\n"
                            + " Expected:\n" + _infoLastUpdateOfChannelLite + "\n"
                            + " Found:\n" + _existingLastUpdateOfChannelLite);
                }
                final HashMap<String, TableInfo.Column> _columnsCategoryAndChannelRef = new HashMap<String, TableInfo.Column>(2);
                // A link table with composite key (channelId, categoryId), so any one pairing of
                // channel and category can be stored only once.
                _columnsCategoryAndChannelRef.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 1, null, 1));
                _columnsCategoryAndChannelRef.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryAndChannelRef = new HashSet<TableInfo.ForeignKey>(0);
                // Capacity 1 because exactly one index is expected on this table.
                final HashSet<TableInfo.Index> _indicesCategoryAndChannelRef = new HashSet<TableInfo.Index>(1);
                // The index name, its non-unique flag, its single column and ASC order must all
                // match the CREATE INDEX statement, or validation reports a mismatch.
                _indicesCategoryAndChannelRef.add(new TableInfo.Index("index_CategoryAndChannelRef_channelId", false, Arrays.asList("channelId"), Arrays.asList("ASC")));
                final TableInfo _infoCategoryAndChannelRef = new TableInfo("CategoryAndChannelRef", _columnsCategoryAndChannelRef, _foreignKeysCategoryAndChannelRef, _indicesCategoryAndChannelRef);
                final TableInfo _existingCategoryAndChannelRef = TableInfo.read(db, "CategoryAndChannelRef");
                if (! _infoCategoryAndChannelRef.equals(_existingCategoryAndChannelRef)) {
                    return new RoomOpenHelper.ValidationResult(false, "CategoryAndChannelRef(tv.sputnik24.local.database.entity.CategoryAndChannelRef).\n"
                            + " Expected:\n" + _infoCategoryAndChannelRef + "\n"
                            + " Found:\n" + _existingCategoryAndChannelRef);
                }
                final HashMap<String, TableInfo.Column> _columnsChannelAndTagRef = new HashMap<String, TableInfo.Column>(2);
                // Here tagId comes first in the key and channelId second, so the separate index on
                // channelId below lets lookups by channel alone use an index.
                _columnsChannelAndTagRef.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 1, null, 1));
                _columnsChannelAndTagRef.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 2, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChannelAndTagRef = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChannelAndTagRef = new HashSet<TableInfo.Index>(1);
                _indicesChannelAndTagRef.add(new TableInfo.Index("index_ChannelAndTagRef_channelId", false, Arrays.asList("channelId"), Arrays.asList("ASC")));
                final TableInfo _infoChannelAndTagRef = new TableInfo("ChannelAndTagRef", _columnsChannelAndTagRef, _foreignKeysChannelAndTagRef, _indicesChannelAndTagRef);
                final TableInfo _existingChannelAndTagRef = TableInfo.read(db, "ChannelAndTagRef");
                if (! _infoChannelAndTagRef.equals(_existingChannelAndTagRef)) {
                    return new RoomOpenHelper.ValidationResult(false, "ChannelAndTagRef(tv.sputnik24.local.database.entity.ChannelAndTagRef).\n"
                            + " Expected:\n" + _infoChannelAndTagRef + "\n"
                            + " Found:\n" + _existingChannelAndTagRef);
                }
                final HashMap<String, TableInfo.Column> _columnsChannelLiteAndProgramRef = new HashMap<String, TableInfo.Column>(2);
                // Composite key (channelId, programId); unlike the other two link tables, no extra
                // index is expected.
                _columnsChannelLiteAndProgramRef.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 1, null, 1));
                _columnsChannelLiteAndProgramRef.put("programId", new TableInfo.Column("programId", "INTEGER", true, 2, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChannelLiteAndProgramRef = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChannelLiteAndProgramRef = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChannelLiteAndProgramRef = new TableInfo("ChannelLiteAndProgramRef", _columnsChannelLiteAndProgramRef, _foreignKeysChannelLiteAndProgramRef, _indicesChannelLiteAndProgramRef);
                final TableInfo _existingChannelLiteAndProgramRef = TableInfo.read(db, "ChannelLiteAndProgramRef");
                if (! _infoChannelLiteAndProgramRef.equals(_existingChannelLiteAndProgramRef)) {
                    return new RoomOpenHelper.ValidationResult(false, "ChannelLiteAndProgramRef(tv.sputnik24.local.database.entity.ChannelLiteAndProgramRef).\n"
                            + " Expected:\n" + _infoChannelLiteAndProgramRef + "\n"
                            + " Found:\n" + _existingChannelLiteAndProgramRef);
                }
                // Reached only after all twenty tables matched; a null message goes with a valid
                // result.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Creates all tables and indices and stores the schema identity hash.
            @Override
            public final void createAllTables(final SupportSQLiteDatabase db) {
                // IF NOT EXISTS lets this run over a file that already holds some of the tables
                // without failing; an existing table keeps its old shape, which is what
                // onValidateSchema then checks.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ChannelEntity` (`channelId` INTEGER NOT NULL, `name` TEXT NOT NULL, `channelLogo` TEXT NOT NULL, `channelDescription` TEXT, `channelOrder` INTEGER NOT NULL, `channelPreviewImage` TEXT, `channelPg` TEXT NOT NULL, `channelProgram` INTEGER NOT NULL, `channelProgramNow` TEXT, `source` TEXT, `slug` TEXT, `permission` INTEGER NOT NULL, PRIMARY KEY(`channelId`))");
                // The PRIMARY KEY column order here must match the key positions 1, 2 and 3 given
                // to these columns in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PageOfChannelsEntity` (`channelId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `currentPageNumber` INTEGER NOT NULL, `nextPageNumber` INTEGER NOT NULL, PRIMARY KEY(`channelId`, `categoryId`, `currentPageNumber`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `LastUpdateOfChannels` (`timeInMs` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryEntity` (`categoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `PageOfCategoryEntity` (`categoryId` INTEGER NOT NULL, `currentPageNumber` INTEGER NOT NULL, `nextPageNumber` INTEGER NOT NULL, PRIMARY KEY(`categoryId`, `currentPageNumber`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `LastUpdateOfCategories` (`timeInMs` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `TagEntity` (`tagId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`tagId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `LastUpdateOfTagsEntity` (`timeInMs` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileEntity` (`id` INTEGER NOT NULL, `name` TEXT, `avatarId` INTEGER NOT NULL, `avatarSrc` TEXT NOT NULL, `isChild` INTEGER NOT NULL, `email` TEXT NOT NULL, `phone` TEXT, `dateRegister` TEXT NOT NULL, `subStatus` INTEGER NOT NULL, `cachedTimeMs` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileTagsEntity` (`tagId` INTEGER NOT NULL, PRIMARY KEY(`tagId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `AvatarEntity` (`id` INTEGER NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `LastUpdateOfAvatarsEntity` (`timeInMs` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SearchQueryEntity` (`query` TEXT NOT NULL, PRIMARY KEY(`query`))");
                // The backticks around order are required here; without them SQLite would reject
                // the statement.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ChannelLiteEntity` (`channelId` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`channelId`))");
                // Primary key order (date, channelId) matches positions 1 and 2 in the validation
                // for this table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PageOfChannelLiteEntity` (`date` TEXT NOT NULL, `channelId` INTEGER NOT NULL, `currentPageNumber` INTEGER NOT NULL, `nextPageNumber` INTEGER NOT NULL, PRIMARY KEY(`date`, `channelId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ProgramEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `desc` TEXT, `timeStartMs` INTEGER NOT NULL, `timeEndMs` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `LastUpdateOfChannelLite` (`timeInMs` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryAndChannelRef` (`channelId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, PRIMARY KEY(`channelId`, `categoryId`))");
                // Created right after its table because an index needs the table to exist; the
                // name must equal the one in onValidateSchema.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_CategoryAndChannelRef_channelId` ON `CategoryAndChannelRef` (`channelId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ChannelAndTagRef` (`tagId` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, PRIMARY KEY(`tagId`, `channelId`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChannelAndTagRef_channelId` ON `ChannelAndTagRef` (`channelId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ChannelLiteAndProgramRef` (`channelId` INTEGER NOT NULL, `programId` INTEGER NOT NULL, PRIMARY KEY(`channelId`, `programId`))");
                // room_master_table is not in the list of tables that dropAllTables and
                // clearAllTables touch, so the stored hash survives a clear.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single row, replacing any older hash
                // instead of adding a second row; the hash must equal the one passed to
                // RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3381114f2ea53ca46e89f28298014fbb')");
            }

            // Called by RoomOpenHelper when it discards the old schema before recreating it with
            // createAllTables. IF EXISTS skips tables that are missing, and each table's indices
            // are dropped along with it.
            @Override
            public final void dropAllTables(final SupportSQLiteDatabase db) {
                for (String table : new String[] {"ChannelEntity", "PageOfChannelsEntity", "LastUpdateOfChannels",
                        "CategoryEntity", "PageOfCategoryEntity", "LastUpdateOfCategories", "TagEntity",
                        "LastUpdateOfTagsEntity", "ProfileEntity", "ProfileTagsEntity", "AvatarEntity",
                        "LastUpdateOfAvatarsEntity", "SearchQueryEntity", "ChannelLiteEntity", "PageOfChannelLiteEntity",
                        "ProgramEntity", "LastUpdateOfChannelLite", "CategoryAndChannelRef", "ChannelAndTagRef",
                        "ChannelLiteAndProgramRef"}) {
                    // Table names come only from the fixed array above, never from input, and are
                    // wrapped in backticks like the CREATE statements.
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            // Runs after the tables have been created on a new database, passing the database to
            // each callback registered on the builder, in registration order.
            @Override
            public final void onCreate(final SupportSQLiteDatabase db) {
                // mCallbacks is null when no callbacks were registered, so the loop is skipped
                // rather than failing.
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(final SupportSQLiteDatabase db) {
                // Stores the open connection on the database instance before anything else so that
                // later work on this instance has a database to use.
                mDatabase = db;
                // Sets up invalidation tracking on this connection before the open callbacks run,
                // so callbacks that write to tables do so with tracking already in place.
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }
        }, "3381114f2ea53ca46e89f28298014fbb");
        // The context and name come from the builder's configuration; a null name makes the
        // framework helper keep the database in memory.
        final Context _context = config.context;
        final String _name = config.name;
        // Fails fast with a clear message instead of letting the framework helper fail later on a
        // null context.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The framework helper opens the SQLite file and forwards create, upgrade and open events
        // to the RoomOpenHelper built above.
        return new FrameworkSQLiteOpenHelper(_context, _name, _openCallback, false, false);
    }

    /**
     * Lists every table whose changes observers can follow. The list must contain the same twenty
     * names as createAllTables, or writes to a missing table would not notify observers.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema declares no full-text shadow tables and no
        // database views.
        final HashMap<String, String> _shadowTables = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTables, _viewTables, "ChannelEntity", "PageOfChannelsEntity", "LastUpdateOfChannels",
                "CategoryEntity", "PageOfCategoryEntity", "LastUpdateOfCategories", "TagEntity",
                "LastUpdateOfTagsEntity", "ProfileEntity", "ProfileTagsEntity", "AvatarEntity",
                "LastUpdateOfAvatarsEntity", "SearchQueryEntity", "ChannelLiteEntity", "PageOfChannelLiteEntity",
                "ProgramEntity", "LastUpdateOfChannelLite", "CategoryAndChannelRef", "ChannelAndTagRef",
                "ChannelLiteAndProgramRef");
    }

    @Override
    public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, so this returns an empty list and the spec map
        // passed in is not read.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because no automatic migration needs a spec class.
        final HashSet<Class<? extends AutoMigrationSpec>> _requiredAutoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _requiredAutoMigrationSpecs;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each of the ten DAO interfaces to the type converters it needs; every list is
        // empty, since no DAO here uses a converter.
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
     * Returns the single EditAvatarDao for this database, building it on first use with
     * double-checked locking.
     */
    @Override
    public final tv.sputnik24.local.database.dao.EditAvatarDao getEditAvatarDao() {
        // Fast path without a lock once the DAO exists; the volatile field makes this unlocked
        // read see a fully built object.
        if (_editAvatarDao != null) {
            return _editAvatarDao;
        } else {
            // The lock is this database instance, shared by all ten DAO getters, so a first call
            // to one getter briefly blocks first calls to the others.
            synchronized(this) {
                // Rechecked under the lock because another thread may have built the DAO between
                // the unlocked check and taking the lock; without it two instances could be
                // created and one returned briefly.
                if(_editAvatarDao == null) {
                    // Each DAO receives this database so its queries run on the same open helper
                    // and transactions.
                    _editAvatarDao = new EditAvatarDao_Impl(this);
                }
                return _editAvatarDao;
            }
        }
    }

    /**
     * Builds and caches the EditCategoriesDao once, with the same double-checked locking as the
     * avatar getter.
     */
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

    /**
     * Builds and caches the EditProfileDao once; later calls return the cached instance without
     * locking.
     */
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

    /**
     * Builds and caches the EditProgramDao once per database instance.
     */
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

    /**
     * Builds and caches the GetAvatarDao once; concurrent first calls still yield a single
     * instance because of the recheck under the lock.
     */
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

    /**
     * Builds and caches the GetCategoriesDao once per database instance.
     */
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

    /**
     * Builds and caches the GetProfileDao once per database instance.
     */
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

    /**
     * Builds and caches the GetProgramDao once per database instance.
     */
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

    /**
     * Builds and caches the SearchDao once; its implementation lives in the search package but
     * uses this database like the rest.
     */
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

    /**
     * Builds and caches the TagDao once per database instance, again locking on this instance only
     * for the first call.
     */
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
