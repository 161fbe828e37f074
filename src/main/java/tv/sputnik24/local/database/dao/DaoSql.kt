package tv.sputnik24.local.database.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

// What the generated DAO implementations share: queries and writes run on Room's executors,
// writes in a transaction of the database (whose end tells observers), values always bound as parameters.

internal fun <T> RoomDatabase.read(sql: String, args: Array<out Any?>, row: (Cursor) -> T): List<T> =
    query(SimpleSQLiteQuery(sql, args), null).use { cursor ->
        buildList { while (cursor.moveToNext()) add(row(cursor)) }
    }

internal suspend fun <T> RoomDatabase.rows(sql: String, vararg args: Any?, row: (Cursor) -> T): List<T> =
    CoroutinesRoom.execute(this, false, Callable { read(sql, args, row) })

internal fun <T> RoomDatabase.rowsFlow(tables: Array<String>, sql: String, vararg args: Any?, row: (Cursor) -> T): Flow<List<T>> =
    CoroutinesRoom.createFlow(this, false, tables, Callable { read(sql, args, row) })

internal suspend fun RoomDatabase.write(sql: String, vararg args: Any?) {
    // in Room's own transaction, whose end tells the observed queries (flows) of the change
    CoroutinesRoom.execute(this, true, Callable { runInTransaction { openHelper.writableDatabase.execSQL(sql, args) } })
}

internal fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))
internal fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(column))
internal fun Cursor.text(column: String): String = getString(getColumnIndexOrThrow(column))
internal fun Cursor.textOrNull(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
