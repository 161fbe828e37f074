package tv.sputnik24.core.domain.usecase.chat

import ac.extractToken
import dh.ChatHistoryItem
import dh.DomainResult
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending
import tv.sputnik24.core.domain.usecase.token.GetTokenSafetyUseCase
import ug.ChatHistoryRepository

class GetPageOfChatHistoryUseCase(
    private val chatHistoryRepository: ChatHistoryRepository,
    private val getTokenSafetyUseCase: GetTokenSafetyUseCase,
) {
    suspend operator fun invoke(
        channelId: Long,
        beforeMessageId: Long?,
    ): DomainResult<List<ChatHistoryItem>> {
        // The token is resolved before and outside handleDomainResultSuspending, so only the page
        // request runs inside that wrapper.
        val token = extractToken(getTokenSafetyUseCase())

        return handleDomainResultSuspending {
            // A null beforeMessageId requests a page with no cursor; otherwise the request asks
            // for the page before that message id.
            if (beforeMessageId == null) {
                chatHistoryRepository.api.getPage(channelId, token)
            } else {
                chatHistoryRepository.api.getPageBefore(channelId, beforeMessageId, token)
            }
        }
    }
}
