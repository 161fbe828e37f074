package tv.sputnik24.core.data.chat

import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.data.token.TokenLocalDatasource
import tv.sputnik24.core.util.logger.d

class ChatRepository(
    private val chatRemoteDataSource: ChatRemoteDataSource,
    private val tokenLocalDataSource: TokenLocalDatasource
) {
    private var cachedChatReactions: List<ChatReaction>? = null

    @Throws(AppException.NetworkException::class)
    suspend fun sendChatMessage(
        message: String?,
        chatId: Long?,
        messageType: Int,
        aiChatId: String?
    ): ChatMessage? {
        // Token lookup errors are not caught here.
        val accessToken = tokenLocalDataSource.fetchDBToken().accessToken
        return chatRemoteDataSource.sendMessage(
            message = message,
            chatId = chatId,
            messageType = messageType,
            accessToken = accessToken
        )
    }

    suspend fun getChatHistoryByPage(page: Int, size: Int): ChatHistoryResponse? {
        // Any AppException while reading the token is swallowed, and the request goes out with a
        // null token instead of failing.
        val token = try {
            tokenLocalDataSource.fetchDBToken().accessToken
        } catch (e: AppException) {
            null
        }
        return chatRemoteDataSource.getChatHistoryByPage(page, size, token)
    }

    suspend fun getReactionsForMessage(messageId: Long): ChatMessageReactions? {
        val token = try {
            tokenLocalDataSource.fetchDBToken().accessToken
        } catch (e: AppException) {
            null
        }
        // Only log whether a token is present, never its value
        d("token for getting reaction = " + (if (token == null) "null" else "***"))
        return chatRemoteDataSource.getReactionsForMessage(messageId, token)
    }

    suspend fun clickOnChatReaction(
        chatId: Long,
        messageId: Int,
        reactionId: Int,
    ): ChatMessageReactions? {
        // Unlike the history and reaction reads, a token lookup failure here propagates to the
        // caller.
        val token = tokenLocalDataSource.fetchDBToken().accessToken
        return chatRemoteDataSource.clickOnChatReaction(token, chatId, messageId, reactionId)
    }

    suspend fun getReactionsList(): List<ChatReaction> {
        // An empty list is cached too, so later calls never refetch it; two overlapping first
        // calls can both reach the remote source.
        cachedChatReactions?.let { return it }
        val reactions = chatRemoteDataSource.getReactionsList()
        cachedChatReactions = reactions

        return reactions
    }
}
