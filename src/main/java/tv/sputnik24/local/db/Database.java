package tv.sputnik24.local.db;

import androidx.room.RoomDatabase;

/**
 * Abstract because Room generates the implementation, including the body of databaseDAO.
 */
public abstract class Database extends RoomDatabase {

    /** The lock the database is built under (R8 left it under okio's Segment$Companion). */
    public static final Object Companion = new Object();

    public static final TokenMigration MIGRATION_1_2 = new TokenMigration();
    /**
     * Null until assigned; nothing in this class sets it.
     */
    public static Database INSTANCE;

    public abstract TokenDao databaseDAO();
}
