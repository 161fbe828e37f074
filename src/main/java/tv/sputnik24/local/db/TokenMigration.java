package tv.sputnik24.local.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Database.MIGRATION_1_2 (R8 left it under WorkManager's migration name): the version-1 token table
 * is replaced by the current one; a dropped token only means logging in again.
 */
public final class TokenMigration extends Migration {
    public TokenMigration() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Token`");
        db.execSQL(Database_Impl.CREATE_TOKEN);
    }
}
