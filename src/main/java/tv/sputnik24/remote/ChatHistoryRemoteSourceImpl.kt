/*
 * Loads chat history pages from SputnikApi and maps each converted response into ChatMessage lists
 * with ChatMapper. Both methods send the raw token string when an AccessToken is given, or null
 * when it is not.
 */
package tv.sputnik24.remote

import tv.sputnik24.core.domain.entity.model.AccessToken
import model.ChatMessage
import chatmapper.ChatMapper
import api.SputnikApi
import tv.sputnik24.remote.entity.RequestGetChatHistory
import chatsource.ChatHistoryRemoteSource

class ChatHistoryRemoteSourceImpl(
        private val sputnikApi: SputnikApi,
        private val chatMapper: ChatMapper
) : ChatHistoryRemoteSource {
    override suspend fun getChatHistory(chatId: Long, token: AccessToken?): List<ChatMessage> {
        val response = sputnikApi.getChatHistory(chatId, token?.token)
        val result = response.convert()
        return chatMapper.map(result)
    }

    override suspend fun getChatHistoryByEarlierDataOfMessage(
            chatId: Long,
            lessThanTimestamp: Long,
            token: AccessToken?
    ): List<ChatMessage> {
        // The earlier-page request sends lessThanTimestamp as the created field of the request
        // body.
        val response = sputnikApi.getChatHistoryByEarlierDataOfMessage(
                chatId = chatId,
                token = token?.token,
                requestGetChatHistory = RequestGetChatHistory(created = lessThanTimestamp)
        )
        val result = response.convert()
        return chatMapper.map(result)
    }
}
