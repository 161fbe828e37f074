/*
 * Builds the network client and the local storage that the repositories use. The client is built
 * lazily, and the database on first call. One Room database is kept per module instance, shared by
 * the cache source and later calls.
 */
package di

import android.content.Context
import api.SputnikApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import parser.Parser
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import preferences.EncryptedPreferences
import rg.ProgramRemoteSource
import tokenrepository.TokenRepository
import tv.sputnik24.core.domain.usecase.RemoveCacheUseCase
import tv.sputnik24.local.TokenLocalSourceImpl
import tv.sputnik24.remote.util.network.response.AdvancedResponse
import tv.sputnik24.remote.util.network.response.AdvancedResponseCallAdapterFactory
import tv.sputnik24.local.database.AppDatabase

/** Builds the API client, the local sources and the repositories over them. */
class RepositoryModule {

    /** The mobile API at the `mobile.api.url` setting (a system property). */
    val sputnikApi: SputnikApi by lazy {
        // The Kotlin reflection adapter lets Moshi map Kotlin classes without generated adapters;
        // the same instance serves both the responses and the error parser.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // When the system property is unset, the default base URL is used.
        Retrofit.Builder()
            .baseUrl(System.getProperty("mobile.api.url", "https://api.tvservice.example/api/"))
            .addCallAdapterFactory(AdvancedResponseCallAdapterFactory(AdvancedResponse.Options(false, Parser(moshi))))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(SputnikApi::class.java)
    }

    fun tokenRepository(context: Context): TokenRepository =
        TokenRepository(TokenLocalSourceImpl(EncryptedPreferences.Factory(context)))

    /**
     * Null until the first appDatabase call; the synchronized method makes sure two threads still
     * build only one database.
     */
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
                // Room's clearAllTables must not run on the main thread, hence the switch to IO.
                RemoveCacheUseCase.Options.All -> withContext(Dispatchers.IO) { cache.clearAllTables() }
                // Only the edited categories table is emptied, through its DAO.
                RemoveCacheUseCase.Options.Channel -> cache.editCategoriesDao.removeAll()
            }
        }
    }
}
