package tv.sputnik24.local.db;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabaseMigrations$1;

import okhttp3.Request;

import okio.Segment$Companion;

/**
 * Abstract because Room generates the implementation, including the body of databaseDAO.
 */
public abstract class Database extends RoomDatabase {

    public static final Segment$Companion Companion = new Segment$Companion();

    public static final WorkDatabaseMigrations$1 MIGRATION_1_2 = new WorkDatabaseMigrations$1();
    /**
     * Null until assigned; nothing in this class sets it.
     */
    public static Database INSTANCE;

    public abstract Request databaseDAO();
}
