package di

import android.content.Context
import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import preferences.EncryptedPreferences
import rg.ProgramRemoteSource
import tokenrepository.TokenRepository
import tv.sputnik24.core.domain.usecase.RemoveCacheUseCase
import tv.sputnik24.local.TokenLocalSourceImpl
import tv.sputnik24.local.database.AppDatabase

/** Builds the API client, the local sources and the repositories over them. */
class RepositoryModule {

    fun tokenRepository(context: Context): TokenRepository =
        TokenRepository(TokenLocalSourceImpl(EncryptedPreferences.Factory(context)))

    private var database: AppDatabase? = null

    /** The content cache (Room builds the generated AppDatabase_Impl), one per module. */
    @Synchronized
    fun appDatabase(context: Context): AppDatabase = database
        ?: Room.databaseBuilder(context, AppDatabase::class.java, "sputnik24.db").build().also { database = it }

    /** Clears the Room cache: everything, or only the categories and channels. */
    fun cacheSource(context: Context): ProgramRemoteSource = object : ProgramRemoteSource {
        override suspend fun clearCache(options: RemoveCacheUseCase.Options) {
            Logger.log(this, "clear cache: ${options.name}")
            val cache = appDatabase(context)
            when (options) {
                RemoveCacheUseCase.Options.All -> withContext(Dispatchers.IO) { cache.clearAllTables() }
                RemoveCacheUseCase.Options.Channel -> cache.editCategoriesDao.removeAll()
            }
        }
    }
}
