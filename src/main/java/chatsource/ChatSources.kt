package chatsource

import kotlinx.coroutines.flow.Flow
import model.ChatEvent
import model.ChatMessage
import tv.sputnik24.core.domain.entity.model.AccessToken

/** A channel's chat history, newest first, a page at a time. */
interface ChatHistoryRemoteSource {
    suspend fun getChatHistory(chatId: Long, token: AccessToken?): List<ChatMessage>
    suspend fun getChatHistoryByEarlierDataOfMessage(chatId: Long, lessThanTimestamp: Long, token: AccessToken?): List<ChatMessage>
}

/** The live chat of a channel, named by its slug. */
interface ChatRemoteSource {
    suspend fun sendMessage(message: String, channel: String, channelId: Long, token: AccessToken)
    suspend fun observeMessages(channel: String, token: AccessToken?): Flow<out ChatEvent>
}
