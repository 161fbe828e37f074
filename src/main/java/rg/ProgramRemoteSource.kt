package rg

import tv.sputnik24.core.domain.usecase.RemoveCacheUseCase

/** The app's local cache of content, cleared on log-out. */
interface ProgramRemoteSource {
    suspend fun clearCache(options: RemoveCacheUseCase.Options)
}
