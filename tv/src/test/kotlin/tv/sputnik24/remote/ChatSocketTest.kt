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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StubServer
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
    @Test
    fun sentMessageReachesTheOtherSocket() = runBlocking {
        val stub = StubServer.start(0)
        try {
            System.setProperty("tv.socket.url", stub.socketUrl())
            // the graph's socket factory: Settings from the API module's id 2
            val factory = ChatSocketImpl_Factory_Impl(ChatSocketImpl_Factory(AppModule_GetAppContextFactory(NetworkModule(), 2), 24))
            val receiver = factory.create(mapOf("channelId" to "1"))
            val sender = factory.create(mapOf("channelId" to "1"))
            val received = async(Dispatchers.IO) {
                receiver.getSocketEventFlow().first { it is `ChatSocketState$NewMessageReceived` }
            }
            val sending = launch(Dispatchers.IO) {
                sender.getSocketEventFlow().collect {
                    if (it is `ChatSocketState$NewUsersOnline` && it.usersOnline == 2)
                        sender.sendEvent("sendMessage", JSONObject().put("user_id", 7).put("nickname", "Ann").put("message", "hello"))
                }
            }
            val message = (withTimeout(10_000) { received.await() } as `ChatSocketState$NewMessageReceived`).chatMessage
            sending.cancel()
            assertEquals("Ann: hello", "${message.nickname}: ${message.message}")
        } finally {
            stub.stop()
        }
    }
}
