/*
 * Opens the token database through RoomOpenHelper at schema version 2. On first creation it builds
 * the Token table, then Room's master table with its identity row. It exposes one lazily built
 * TokenDao whose queries run straight on the open helper's readable or writable database. The
 * invalidation tracker watches only Token, and both clearAllTables and deleteAllTokens empty that
 * table. CREATE_TOKEN is shared with TokenMigration, so a migrated database gets the same table as
 * a newly created one.
 */
package tv.sputnik24.local.db;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import tv.sputnik24.local.db.model.Token;

/**
 * The implementation Room looks up for Database (what its annotation processor would write): one
 * Token table, schema version 2.
 */
public final class Database_Impl extends Database {
    /**
     * Identity hash written into Room's master table at creation and handed to RoomOpenHelper as
     * both the expected and the legacy hash. A stored database carrying another hash fails Room's
     * integrity check on open.
     */
    private static final String IDENTITY = "sputnik-token-2";

    /**
     * volatile so that the double-checked locking in databaseDAO publishes the fully built DAO to
     * other threads.
     */
    private volatile TokenDao tokenDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(2) sets the schema version that the helper creates, or migrates to.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The token table is created first, then Room's master table and its identity row,
                // which RoomOpenHelper reads back on later opens.
                db.execSQL(CREATE_TOKEN);
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops only Token, the one table this schema holds.
                db.execSQL("DROP TABLE IF EXISTS `Token`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the opened connection for Room's base class, then starts invalidation
                // tracking on that same connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY, IDENTITY);
        // The RoomOpenHelper is installed as the SQLite helper's callback, so creation, version
        // checks and migrations all pass through it, under the configured database name.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks the single Token table; the two empty maps mean there are no shadow tables and no
        // views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "Token");
    }

    @Override
    public void clearAllTables() {
        // Removes every row but keeps the table and its schema.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Token`");
    }

    @Override
    public TokenDao databaseDAO() {
        // The unsynchronised check skips the lock once the DAO exists. The second check inside the
        // lock stops two threads from each building one.
        if (tokenDao == null) {
            synchronized (this) {
                if (tokenDao == null) {
                    tokenDao = new TokenDao() {
                        @Override
                        public Token getToken() {
                            // LIMIT 1 with moveToFirst yields the first row, or null on an empty
                            // table. Columns are read by position in the SELECT order, which must
                            // match the Token constructor. The try-with-resources block closes the
                            // cursor.
                            try (Cursor c = getOpenHelper().getReadableDatabase().query("SELECT userId, bearerToken, refreshToken, tokenExpires FROM `Token` LIMIT 1")) {
                                return c.moveToFirst() ? new Token(c.getInt(0), c.getString(1), c.getString(2), c.getLong(3)) : null;
                            }
                        }

                        @Override
                        public void insertToken(Token token) {
                            // INSERT OR REPLACE keyed on userId: a token for the same user
                            // overwrites that user's row, while a different userId adds another
                            // row.
                            getOpenHelper().getWritableDatabase().execSQL("INSERT OR REPLACE INTO `Token` (userId, bearerToken, refreshToken, tokenExpires) VALUES (?, ?, ?, ?)",
                                    new Object[]{token.userId, token.bearerToken, token.refreshToken, token.tokenExpires});
                        }

                        @Override
                        public void deleteAllTokens() {
                            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Token`");
                        }
                    };
                }
            }
        }
        return tokenDao;
    }

    /**
     * userId is the primary key and every column is NOT NULL, so a token holding a null string
     * cannot be inserted.
     */
    static final String CREATE_TOKEN = "CREATE TABLE IF NOT EXISTS `Token` (`userId` INTEGER NOT NULL, `bearerToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `tokenExpires` INTEGER NOT NULL, PRIMARY KEY(`userId`))";
}
