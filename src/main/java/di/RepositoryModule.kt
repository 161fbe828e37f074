package di

import android.content.Context
import api.SputnikApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import parser.Parser
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import logging.Logger
import preferences.EncryptedPreferences
import rg.ProgramRemoteSource
import tokenrepository.TokenRepository
import tv.sputnik24.core.domain.usecase.RemoveCacheUseCase
import tv.sputnik24.local.TokenLocalSourceImpl
import tv.sputnik24.remote.util.network.response.AdvancedResponse
import tv.sputnik24.remote.util.network.response.AdvancedResponseCallAdapterFactory

/** Builds the API client, the local sources and the repositories over them. */
class RepositoryModule {

    /** The mobile API at the `mobile.api.url` setting (a system property). */
    val sputnikApi: SputnikApi by lazy {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        Retrofit.Builder()
            .baseUrl(System.getProperty("mobile.api.url", "https://api.tvservice.example/api/"))
            .addCallAdapterFactory(AdvancedResponseCallAdapterFactory(AdvancedResponse.Options(false, Parser(moshi))))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(SputnikApi::class.java)
    }

    fun tokenRepository(context: Context): TokenRepository =
        TokenRepository(TokenLocalSourceImpl(EncryptedPreferences.Factory(context)))

    /** No content cache is kept yet (the Room cache joins with the screens that fill it). */
    val cacheSource: ProgramRemoteSource = object : ProgramRemoteSource {
        override suspend fun clearCache(options: RemoveCacheUseCase.Options) {
            Logger.log(this, "nothing cached: ${options.name}")
        }
    }
}
