/*
 * Exposes a channel's chat events, keyed by slug, as a DomainResult. A token is fetched first; if
 * that fails, its exception is returned and the repository is never called.
 */
package tv.sputnik24.core.domain.usecase.chat

import model.ChatEvent
import tv.sputnik24.core.domain.entity.model.DomainResult
import kotlinx.coroutines.flow.Flow as ProfileFlow
import tv.sputnik24.core.domain.usecase.token.GetTokenUseCase
import ug.ChatRepository

class GetChatFlowUseCase(
    private val chatRepository: ChatRepository,
    private val getTokenUseCase: GetTokenUseCase,
) {
    suspend operator fun invoke(slug: String): DomainResult<ProfileFlow<out ChatEvent>> {
        val token = when (val result = getTokenUseCase()) {
            is DomainResult.Success -> result.value
            is DomainResult.Failure -> return DomainResult.Failure(result.exception)
        }
        // Events reach the caller only when it collects the returned flow.
        return DomainResult.Success(chatRepository.chatService.observeMessages(slug, token))
    }
}
