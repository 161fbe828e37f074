package tv.sputnik24.remote.util

import chatmapper.ChatMapper
import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import model.ChatEvent
import org.json.JSONObject
import tv.sputnik24.core.domain.entity.model.AccessToken

/**
 * One channel's live chat over socket.io at the `mobile.socket.url` setting, joined by the
 * handshake's [query] (`channel`: the channel's slug). A "message" event carries one message.
 */
class ChatImpl(query: Map<String, String>, private val chatMapper: ChatMapper) {

    fun interface Factory {
        fun create(query: Map<String, String>): ChatImpl
    }

    private val socket: Socket = IO.socket(
        System.getProperty("mobile.socket.url", "https://ws.tvservice.example"),
        IO.Options().apply { this.query = query.entries.joinToString("&") { "${it.key}=${java.net.URLEncoder.encode(it.value, "UTF-8")}" } },
    )

    /** Connects while collected; the user's own messages are told apart by [token]'s user id. */
    fun observe(token: AccessToken?): Flow<ChatEvent> = callbackFlow {
        socket.on(Socket.EVENT_CONNECT) { trySend(ChatEvent.Opened) }
        socket.on(Socket.EVENT_DISCONNECT) { trySend(ChatEvent.Closed) }
        socket.on(EVENT_MESSAGE) { args ->
            // A message that can't be read is skipped, so the chat goes on.
            runCatching {
                val o = args[0] as JSONObject
                chatMapper.map(
                    o.getString("message"), o.optString("user_name"), o.optLong("user_id") == token?.userId, o.getLong("created_at")
                )
            }.onSuccess { trySend(ChatEvent.Received(listOf(it))) }
        }
        socket.connect()
        awaitClose {
            socket.off()
            socket.disconnect()
        }
    }

    /** Hands a message the server accepted (its [hash]) to the channel's chat. */
    fun trySendMessage(message: String, userId: Long, hash: String, userName: String, createdAt: Long) {
        socket.emit(
            EVENT_MESSAGE,
            JSONObject().put("message", message).put("user_id", userId).put("hash", hash)
                .put("user_name", userName).put("created_at", createdAt),
        )
    }

    private companion object {
        const val EVENT_MESSAGE = "message"
    }
}
