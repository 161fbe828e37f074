/*
 * Logs the requested option by name, then passes it to the injected source's clearCache, which
 * does the actual removal.
 */
package tv.sputnik24.core.domain.usecase

import logging.Logger
import rg.ProgramRemoteSource

class RemoveCacheUseCase(private val localSourceActions: ProgramRemoteSource) {

    suspend fun clearCache(options: Options) {
        Logger.log(this, "Remove cache: ${options.name}")
        localSourceActions.clearCache(options)
    }

    enum class Options() {
        All, Channel
    }
}
