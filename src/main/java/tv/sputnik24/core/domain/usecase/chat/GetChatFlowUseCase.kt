package tv.sputnik24.core.domain.usecase.chat

import dh.ChatMessage
import dh.DomainResult
import id.ProfileFlow
import tv.sputnik24.core.domain.usecase.token.GetTokenUseCase
import ug.SearchViewModel

class GetChatFlowUseCase(
    private val chatRepository: SearchViewModel,
    private val getTokenUseCase: GetTokenUseCase,
) {
    /**
     * A token failure is returned with its original exception, so the chat flow is opened only
     * after a token has been obtained.
     */
    suspend operator fun invoke(slug: String): DomainResult<ProfileFlow<ChatMessage>> {
        val token = when (val result = getTokenUseCase()) {
            is DomainResult.Success -> result.value
            is DomainResult.Failure -> return DomainResult.Failure(result.exception)
        }
        return DomainResult.Success(chatRepository.chatService.openChatFlow(slug, token))
    }
}
