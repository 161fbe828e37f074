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
import dao.SearchDao

/**
 * Room generates the implementation. Most areas have a Get and an Edit DAO, while tags and search
 * each have one.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun getGetAvatarDao(): GetAvatarDao
    abstract fun getEditAvatarDao(): EditAvatarDao
    abstract fun getGetProfileDao(): GetProfileDao
    abstract fun getEditProfileDao(): EditProfileDao
    abstract fun getGetProgramDao(): GetProgramDao
    abstract fun getEditProgramDao(): EditProgramDao
    abstract fun getGetCategoriesDao(): GetCategoriesDao
    abstract fun getEditCategoriesDao(): EditCategoriesDao
    abstract fun getTagDao(): TagDao
    abstract fun getSearchDao(): SearchDao
}
