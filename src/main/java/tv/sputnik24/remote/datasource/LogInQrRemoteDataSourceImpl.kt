/*
 * Fetches the QR code for a device UUID. A separate cold flow then opens a Redis connection and
 * subscribes to the channel named by that UUID. Events arrive in the order ConnectionInProgress,
 * Connected and Subscribed, then one TokenReceived for each message, parsed from its JSON. Each
 * collection builds its own client and stores it in redisClient, and the client is torn down when
 * collection stops.
 */
package tv.sputnik24.remote.datasource

import com.google.gson.Gson
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import redis.clients.jedis.Jedis
import redis.clients.jedis.JedisPubSub
import tv.sputnik24.core.data.loginqr.LogInQrRemoteDataSource
import tv.sputnik24.core.domain.QrCodeModel
import tv.sputnik24.core.domain.TokenModel
import tv.sputnik24.core.domain.state.RedisEvent
import tv.sputnik24.core.domain.state.`RedisEvent$Connected`
import tv.sputnik24.core.domain.state.`RedisEvent$ConnectionInProgress`
import tv.sputnik24.core.domain.state.`RedisEvent$Subscribed`
import tv.sputnik24.core.domain.state.`RedisEvent$TokenReceived`
import tv.sputnik24.remote.ApiEndpoints
import tv.sputnik24.remote.datasource.model.RedisMessage

/**
 * Log-in by QR: the code for a room (the device's UUID), then the wait for the token that the phone
 * scanning it publishes on the Redis channel of that room (server: system property tv.redis.url).
 */
class LogInQrRemoteDataSourceImpl(private val api: ApiEndpoints) : LogInQrRemoteDataSource {
    /** The connection of the running wait; closed and cleared when its flow ends. */
    var redisClient: Jedis? = null

    suspend fun getQrCode(uuid: String): QrCodeModel =
        api.getQrCode(1, uuid).extractData().data.let { QrCodeModel(it.qrBase64, it.code) }

    fun createRedisConnection(uuid: String): Flow<RedisEvent> = callbackFlow {
        send(`RedisEvent$ConnectionInProgress`.INSTANCE)
        val client = Jedis(URI(System.getProperty("tv.redis.url", "redis://127.0.0.1:6379")))
        redisClient = client
        val subscriber = object : JedisPubSub() {
            override fun onSubscribe(channel: String?, subscribedChannels: Int) {
                // trySend rather than send, because these callbacks run on the thread blocked in
                // subscribe, outside any coroutine.
                trySend(`RedisEvent$Subscribed`.INSTANCE)
            }

            override fun onMessage(channel: String?, message: String?) {
                val user = Gson().fromJson(message, RedisMessage::class.java).data.user
                trySend(`RedisEvent$TokenReceived`(TokenModel(user.user_id, user.access_token, user.refresh_token, user.expires_in)))
            }
        }
        // subscribe blocks until the subscriber unsubscribes, so connect and subscribe run in an
        // IO coroutine of the flow's scope. Any failure closes the flow with that exception for
        // the collector.
        launch(Dispatchers.IO) {
            try {
                client.connect()
                send(`RedisEvent$Connected`.INSTANCE)
                client.subscribe(subscriber, uuid)
            } catch (e: Exception) {
                close(e)
            }
        }
        awaitClose {
            // Unsubscribing ends the blocking subscribe call. Its errors are swallowed, so the
            // client is still closed and redisClient cleared.
            runCatching { if (subscriber.isSubscribed) subscriber.unsubscribe() }
            client.close()
            redisClient = null
        }
    }
}
