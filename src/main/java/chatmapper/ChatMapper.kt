package chatmapper

import model.ChatMessage
import tv.sputnik24.remote.entity.ResponseChatHistory

/**
 * Turns chat messages into what the chat list shows; [Options] picks a message's colour by whether
 * it is the user's own.
 */
class ChatMapper(val options: Options) {
    fun interface Options {
        fun colorOf(isYour: Boolean): Int
    }

    fun map(response: ResponseChatHistory): List<ChatMessage> =
        response.data.map { map(it.message, it.userName, it.isYour, it.created_at) }

    fun map(message: String, userName: String?, isYour: Boolean, createdAt: Long) =
        ChatMessage(message, userName, isYour, createdAt, options.colorOf(isYour))
}
