/*
 * Logs out by storing a null token through SetTokenUseCase, then clearing all caches, in that
 * order.
 */
package tv.sputnik24.core.domain.usecase.auth

import tv.sputnik24.core.domain.usecase.RemoveCacheUseCase
import uh.SetTokenUseCase

class LogoutUseCase(
    private val setTokenUseCase: SetTokenUseCase,
    private val removeCacheUseCase: RemoveCacheUseCase
) {
    suspend operator fun invoke() {
        setTokenUseCase.setToken(null)
        removeCacheUseCase.clearCache(RemoveCacheUseCase.Options.All)
    }
}
