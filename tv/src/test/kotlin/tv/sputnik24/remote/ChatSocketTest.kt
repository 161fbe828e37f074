package tv.sputnik24.remote

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StubServer
import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.domain.state.ChatSocketState
import tv.sputnik24.core.domain.state.`ChatSocketState$Fail`
import tv.sputnik24.core.domain.state.`ChatSocketState$NewMessageReceived`
import tv.sputnik24.core.domain.state.`ChatSocketState$NewUsersOnline`
import tv.sputnik24.di.module.AppModule_GetAppContextFactory
import tv.sputnik24.di.module.NetworkModule
import tv.sputnik24.remote.datasource.socket.ChatSocketImpl_Factory
import tv.sputnik24.remote.datasource.socket.ChatSocketImpl_Factory_Impl

/** Live chat: a message one socket sends in a channel reaches another socket of that channel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatSocketTest {
    /** Two sockets of channel 1 on the stub: the second sends [payload] once both are in; answers the first state of the first that [wanted] takes. */
    private fun sendBetweenTwoSockets(payload: JSONObject, wanted: (ChatSocketState) -> Boolean): ChatSocketState = runBlocking {
        val stub = StubServer.start(0)
        try {
            System.setProperty("tv.socket.url", stub.socketUrl())
            // the graph's socket factory: Settings from the API module's id 2
            val factory = ChatSocketImpl_Factory_Impl(ChatSocketImpl_Factory(AppModule_GetAppContextFactory(NetworkModule(), 2), 24))
            val receiver = factory.create(mapOf("channelId" to "1"))
            val sender = factory.create(mapOf("channelId" to "1"))
            val received = async(Dispatchers.IO) {
                receiver.getSocketEventFlow().first(wanted)
            }
            val sending = launch(Dispatchers.IO) {
                sender.getSocketEventFlow().collect {
                    if (it is `ChatSocketState$NewUsersOnline` && it.usersOnline == 2)
                        sender.sendEvent("sendMessage", payload)
                }
            }
            withTimeout(10_000) { received.await() }.also { sending.cancel() }
        } finally {
            stub.stop()
        }
    }

    @Test
    fun sentMessageReachesTheOtherSocket() {
        val message = (sendBetweenTwoSockets(JSONObject().put("user_id", 7).put("nickname", "Ann").put("message", "hello")) {
            it is `ChatSocketState$NewMessageReceived`
        } as `ChatSocketState$NewMessageReceived`).chatMessage
        assertEquals("Ann: hello", "${message.nickname}: ${message.message}")
    }

    @Test
    fun anUnreadableMessageIsReportedNotThrown() {
        // the id of a stored message alone: the stub relays it as it is, with no nickname or text
        val failed = sendBetweenTwoSockets(JSONObject().put("id", 1000)) { it is `ChatSocketState$Fail` }
        assertTrue((failed as `ChatSocketState$Fail`).error is AppException.BadChatMessage)
    }
}
