/*
 * Holds the database but runs no queries, since TagDao declares none.
 */
package tv.sputnik24.local.database.dao

import androidx.room.RoomDatabase

class TagDao_Impl(@Suppress("unused") private val db: RoomDatabase) : TagDao
