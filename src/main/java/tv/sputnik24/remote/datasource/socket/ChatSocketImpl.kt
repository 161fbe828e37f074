package tv.sputnik24.remote.datasource.socket

import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import tv.sputnik24.core.domain.state.ChatSocketState

const val SOCKET_TIM_TAG = "ChatSocket"

/**
 * One socket.io connection to the chat server; the handshake query carries the given values
 * (channelId). Events are emitted by [listenSocketEvents] while the flow is collected.
 */
class ChatSocketImpl(settings: Settings, query: Map<String, String?>) {
    private val socket: Socket = IO.socket(
        settings.server,
        IO.Options.builder().setTimeout(settings.timeoutMs)
            .setQuery(query.entries.joinToString("&") { "${it.key}=${it.value}" }).build()
    )

    fun getSocketEventFlow(): Flow<ChatSocketState> = callbackFlow { listenSocketEvents(socket) }

    fun sendEvent(event: String, vararg args: Any?) {
        socket.emit(event, *args)
    }

    interface Factory {
        fun create(query: Map<String, String?>): ChatSocketImpl
    }
}
