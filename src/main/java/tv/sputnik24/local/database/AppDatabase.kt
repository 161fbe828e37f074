/*
 * Declares the database type that hands out the DAOs used by the local sources. Some DAOs are
 * abstract properties and others are abstract getter functions, so callers reach them in two
 * styles, such as getSearchDao().
 */
package tv.sputnik24.local.database

import androidx.room.RoomDatabase
import tv.sputnik24.local.database.dao.EditAvatarDao
import tv.sputnik24.local.database.dao.EditCategoriesDao
import tv.sputnik24.local.database.dao.EditProfileDao
import tv.sputnik24.local.database.dao.EditProgramDao
import tv.sputnik24.local.database.dao.GetAvatarDao
import tv.sputnik24.local.database.dao.GetCategoriesDao
import tv.sputnik24.local.database.dao.GetProfileDao
import tv.sputnik24.local.database.dao.GetProgramDao
import tv.sputnik24.local.database.dao.TagDao
import search.SearchDao

/**
 * Because this extends RoomDatabase, callers can group DAO calls with withTransaction, as
 * SearchLocalSourceImpl does.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract val getAvatarDao: GetAvatarDao
    abstract val editAvatarDao: EditAvatarDao
    abstract val getProfileDao: GetProfileDao
    abstract val editProfileDao: EditProfileDao
    abstract fun getGetProgramDao(): GetProgramDao
    abstract fun getEditProgramDao(): EditProgramDao
    abstract val getCategoriesDao: GetCategoriesDao
    abstract val editCategoriesDao: EditCategoriesDao
    abstract fun getTagDao(): TagDao
    abstract fun getSearchDao(): SearchDao
}
