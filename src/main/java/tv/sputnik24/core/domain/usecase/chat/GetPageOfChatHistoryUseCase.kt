/*
 * Fetches one page of a channel's chat history as a DomainResult. It chooses between two API calls
 * by whether beforeMessageId is given, and handleDomainResultSuspending wraps whichever call runs.
 */
package tv.sputnik24.core.domain.usecase.chat

import model.ChatMessage
import tv.sputnik24.core.domain.entity.model.DomainResult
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
    ): DomainResult<List<ChatMessage>> {
        // Unlike the other chat use cases, this token step has no failure branch: whatever
        // toAccessToken returns is passed straight to the API.
        val token = getTokenSafetyUseCase().toAccessToken()

        return handleDomainResultSuspending {
            if (beforeMessageId == null) {
                chatHistoryRepository.api.getChatHistory(channelId, token)
            } else {
                chatHistoryRepository.api.getChatHistoryByEarlierDataOfMessage(channelId, beforeMessageId, token)
            }
        }
    }
}
