package di

import android.content.Context
import androidx.room.Room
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

    /** The content cache (Room builds the generated AppDatabase_Impl). */
    fun appDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "sputnik24.db").build()

    /** No content cache is kept yet (the Room cache joins with the screens that fill it). */
    val cacheSource: ProgramRemoteSource = object : ProgramRemoteSource {
        override suspend fun clearCache(options: RemoveCacheUseCase.Options) {
            Logger.log(this, "nothing cached: ${options.name}")
        }
    }
}
