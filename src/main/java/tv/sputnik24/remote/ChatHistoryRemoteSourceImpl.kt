package tv.sputnik24.remote

import model.AccessToken
import model.ChatMessage
import mapper.ChatMapper
import api.SputnikApi
import tv.sputnik24.remote.entity.RequestGetChatHistory
import chatsource.ChatHistoryRemoteSource

class ChatHistoryRemoteSourceImpl(
        private val sputnikApi: SputnikApi,
        private val chatMapper: ChatMapper
) : ChatHistoryRemoteSource {
    override suspend fun getChatHistory(chatId: Long, token: AccessToken?): List<ChatMessage> {
        // A null AccessToken sends a null token rather than failing.
        val response = sputnikApi.getChatHistory(chatId, token?.token)
        val result = response.convert()
        return chatMapper.map(result)
    }

    override suspend fun getChatHistoryByEarlierDataOfMessage(
            chatId: Long,
            lessThanTimestamp: Long,
            token: AccessToken?
    ): List<ChatMessage> {
        // The older-than cutoff travels in the request body as timestamp, while chat id and token
        // are passed separately.
        val response = sputnikApi.getChatHistoryByEarlierDataOfMessage(
                chatId = chatId,
                token = token?.token,
                requestGetChatHistory = RequestGetChatHistory(timestamp = lessThanTimestamp)
        )
        val result = response.convert()
        return chatMapper.map(result)
    }
}
