/*
 * Sends a chat message to a channel given by id. It resolves the channel's slug and fetches a
 * token, and calls chatService.sendMessage only when both succeed. A failure from either lookup
 * comes back with its original exception, and handleDomainResultSuspending wraps the send itself.
 */
package tv.sputnik24.core.domain.usecase.chat

import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending
import tv.sputnik24.core.domain.usecase.channel.GetChannelSlugByIdUseCase
import tv.sputnik24.core.domain.usecase.token.GetTokenUseCase
import ug.ChatRepository

class SendChatMessageUseCase(
    private val chatRepository: ChatRepository,
    private val getChannelSlugByIdUseCase: GetChannelSlugByIdUseCase,
    private val getTokenUseCase: GetTokenUseCase,
) {
    suspend operator fun invoke(
        message: String,
        channelId: Long,
    ): DomainResult<Unit> {
        // The slug lookup runs first, so it happens even when the token fetch below fails. Its own
        // failure is returned after the token fetch, before anything is sent.
        val slug = getChannelSlugByIdUseCase.getChannelSlugById(channelId)
        val token = when (val result = getTokenUseCase()) {
            is DomainResult.Success -> result.value
            is DomainResult.Failure -> return DomainResult.Failure(result.exception)
        }

        // If both lookups fail, the caller gets the token's exception, because that check returns
        // first.
        val channel = when (slug) {
            is DomainResult.Success -> slug.value
            is DomainResult.Failure -> return DomainResult.Failure(slug.exception)
        }

        return handleDomainResultSuspending {
            // Here channel is the resolved slug, passed alongside the numeric channelId.
            chatRepository.chatService.sendMessage(
                message = message,
                channel = channel,
                channelId = channelId,
                token = token,
            )
        }
    }
}
