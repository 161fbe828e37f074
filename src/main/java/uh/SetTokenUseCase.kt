package uh

import tokenrepository.TokenRepository
import tv.sputnik24.core.domain.entity.model.AccessToken

/** Stores the session token; null signs the user out. */
class SetTokenUseCase(private val tokenRepository: TokenRepository) {
    suspend fun setToken(token: AccessToken?) {
        tokenRepository.tokenSource.set(token)
    }
}
