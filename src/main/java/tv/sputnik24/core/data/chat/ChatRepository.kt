/*
 * Wraps the remote chat source and attaches the locally stored access token to each request.
 * Sending messages and clicking reactions need the token, so a failed token lookup reaches the
 * caller. History and per-message reactions fall back to a null token when the lookup throws
 * AppException. The list of available reactions is fetched once and then kept in memory.
 */
package tv.sputnik24.core.data.chat

import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.data.token.TokenLocalDatasource
import tv.sputnik24.core.domain.ChatMessageModel
import tv.sputnik24.core.domain.ChatReactionModel
import tv.sputnik24.core.domain.ReactionWithImageModel
import tv.sputnik24.core.util.logger.d

class ChatRepository(
    val chatRemoteDataSource: ChatRemoteDataSource,
    private val tokenLocalDataSource: TokenLocalDatasource
) {
    /**
     * Null means not loaded yet. Nothing here resets it, so it lasts as long as the repository
     * instance.
     */
    private var cachedChatReactions: List<ReactionWithImageModel>? = null

    @Throws(AppException.NetworkException::class)
    suspend fun sendChatMessage(
        message: String,
        parentMessageId: Long?,
        chatroomId: Int,
        chatroomName: String?
    ): Boolean {
        // chatroomName is accepted but not passed to the remote call.
        val accessToken = tokenLocalDataSource.fetchDBToken().accessToken
        return chatRemoteDataSource.sendMessage(
            message, parentMessageId, chatroomId, accessToken
        )
    }

    suspend fun getChatHistoryByPage(channelId: Int, page: Int): Pair<Int?, List<ChatMessageModel>> {
        // A token lookup that throws AppException yields null, so history is still requested, just
        // without a token.
        val token = try {
            tokenLocalDataSource.fetchDBToken().accessToken
        } catch (e: AppException) {
            null
        }
        return chatRemoteDataSource.getChatHistoryByPage(channelId, page, token)
    }

    suspend fun getReactionsForMessage(messageId: Long): List<ChatReactionModel> {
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
        messageId: Long,
        emojiId: Int,
        chatroomId: Int,
    ): Boolean {
        // Unlike the read calls, a token failure here is not caught.
        val token = tokenLocalDataSource.fetchDBToken().accessToken
        return chatRemoteDataSource.clickOnChatReaction(token, messageId, emojiId, chatroomId)
    }

    suspend fun getReactionsList(): List<ReactionWithImageModel> {
        // After the first fetch, every call returns the same stored list.
        cachedChatReactions?.let { return it }
        val reactions = chatRemoteDataSource.getReactionsList()
        cachedChatReactions = reactions

        return reactions
    }
}
