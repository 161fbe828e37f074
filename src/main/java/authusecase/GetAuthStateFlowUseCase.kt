package authusecase

import kotlinx.coroutines.flow.Flow
import tokenrepository.TokenRepository
import tv.sputnik24.core.domain.entity.model.AuthState

/** Signed in or out, as the stored token changes. */
class GetAuthStateFlowUseCase(private val tokenRepository: TokenRepository) {
    operator fun invoke(): Flow<AuthState> = tokenRepository.tokenSource.getFlow()
}
