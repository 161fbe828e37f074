package tv.sputnik24.core.interactor.usecase

import tv.sputnik24.core.data.token.TokenRepository

/**
 * Use case for retrieving current user ID from local database.
 */
class GetUserIdUseCase(private val tokenRepository: TokenRepository) {
    /**
     * Same local lookup as ProfileInteractor.getCurrentUserId; no network call here.
     */
    suspend operator fun invoke(): Int {
        return tokenRepository.tokenLocalDatasource.fetchDBToken().userId
    }
}
