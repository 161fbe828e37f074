/*
 * Sends chat messages through the REST API and relays each accepted message into a lazily built
 * ChatImpl. The same ChatImpl also supplies the event flow for observers. Sending and observing
 * therefore share one cached chat object.
 */
package tv.sputnik24.remote

import tv.sputnik24.core.domain.entity.model.AccessToken
import model.ChatEvent
import api.SputnikApi
import kotlinx.coroutines.flow.Flow as ProfileFlow
import logging.Logger
import tv.sputnik24.remote.entity.RequestSendMessage
import tv.sputnik24.remote.util.ChatImpl
import chatsource.ChatRemoteSource

class ChatRemoteSourceImpl(
        private val sputnikApi: SputnikApi,
        private val chatImplFactory: ChatImpl.Factory
) : ChatRemoteSource {

    /**
     * This holds one cached ChatImpl per instance. It is built from the channel given on the first
     * call, and later calls with another channel still reuse it.
     */
    private var chat: ChatImpl? = null

    private fun getChat(channel: String): ChatImpl {
        if (chat == null) {
            chat = chatImplFactory.create(
                    mapOf("channel" to channel)
            )
        }
        return chat!!
    }

    override suspend fun sendMessage(
            message: String,
            channel: String,
            channelId: Long,
            token: AccessToken
    ) {
        sputnikApi.sendMessage(
                channelId,
                RequestSendMessage(message),
                token.token
        ).convert().also {
            // When the status is true, the server's message, hash, user name and time are pushed
            // into the chat along with the caller's userId. When it is false, the failure is only
            // logged and nothing is thrown.
            if (it.status) {
                val chat = getChat(channel)
                chat.trySendMessage(it.data.message, token.userId, it.data.hash, it.data.userName, it.data.createdAt)
            } else {
                Logger.error(this, "SendMessage, status is FALSE")
            }
        }
    }

    override suspend fun observeMessages(channel: String, token: AccessToken?): ProfileFlow<out ChatEvent> {
        return getChat(channel).observe(token)
    }
}
