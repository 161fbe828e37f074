/*
 * Returns the access token string from the token stored in the local database.
 */
package tv.sputnik24.core.interactor.usecase

import tv.sputnik24.core.data.token.TokenRepository

class GetTokenUseCase(private val tokenRepository: TokenRepository) {
    suspend operator fun invoke(): String {
        return tokenRepository.tokenLocalDatasource.fetchDBToken().accessToken
    }
}
