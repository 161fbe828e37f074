/*
 * Turns socket.io events into ChatSocketState values and sends them into the ProducerScope's
 * channel, so a flow collector sees connection changes, new and deleted messages, bans, online
 * counts and reactions. listenSocketEvents first registers a handler for each event, then
 * connects, then suspends in awaitClose until the channel closes, and disconnects at that point.
 * Socket callbacks cannot suspend, so every handler wraps its send in launch on the producer
 * scope. Payloads arrive as an args array, and only the first element is read.
 */
package tv.sputnik24.remote.datasource.socket

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.socket.client.Socket
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import timber.log.Timber
import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.domain.ChatMessageModel
import tv.sputnik24.core.domain.ChatParentMessageModel
import tv.sputnik24.core.domain.ChatReactionModel
import tv.sputnik24.core.domain.UserIdsModel
import tv.sputnik24.core.domain.state.ChatSocketState
import tv.sputnik24.core.domain.state.`ChatSocketState$NewReactionOnMessage`
import tv.sputnik24.core.domain.state.`ChatSocketState$NewUsersOnline`
import tv.sputnik24.core.domain.state.`ChatSocketState$ShadowBanUser`
import tv.sputnik24.core.domain.state.`ChatSocketState$DeleteAllUserMessages`
import tv.sputnik24.core.domain.state.`ChatSocketState$DeleteMessage`
import tv.sputnik24.core.domain.state.`ChatSocketState$NewMessageReceived`
import tv.sputnik24.core.domain.state.`ChatSocketState$Fail`
import tv.sputnik24.remote.datasource.model.ModeratedMessage
import tv.sputnik24.remote.datasource.model.UserIds

/** The failure sent for a new message that can't be read. */
private fun badChatMessage(condition: Exception) =
    `ChatSocketState$Fail`(AppException.BadChatMessage("При получении сообщения возникла ошибка: ${condition.message}"))

/**
 * The handlers must be registered before socket.connect(), or events fired right after connecting
 * could arrive with no listener. The function returns only after the producer's channel is closed
 * or cancelled.
 */
suspend fun ProducerScope<ChatSocketState>.listenSocketEvents(socket: Socket) {

    socket.on(Socket.EVENT_CONNECT) { args ->
        Timber.tag(SOCKET_TIM_TAG).i("EVENT_CONNECT -> $args")
        launch { send(ChatSocketState.Connected.INSTANCE) }
    }

    socket.on(Socket.EVENT_DISCONNECT) { args ->
        Timber.tag(SOCKET_TIM_TAG).i("EVENT_DISCONNECT -> $args")
        launch { send(ChatSocketState.Disconnected.INSTANCE) }
    }

    socket.on(Socket.EVENT_CONNECT_ERROR) { args ->
        Timber.tag(SOCKET_TIM_TAG).i("EVENT_CONNECT_ERROR -> ${args.toList()}")
        // Any connect error becomes the same SocketConnectionError failure, and the args are only
        // logged.
        launch { send(`ChatSocketState$Fail`(AppException.SocketConnectionError)) }
    }
    socket.on("showNewMessage") { args ->
        Timber.tag(SOCKET_TIM_TAG).i("EVENT_MESSAGE. Size: $args")
        // Создаём объект на основе полученных данных
        try {
            // An event with no arguments is ignored and sends nothing.
            if (args.isNotEmpty()) {
                // The first argument is turned into a string with toString() and parsed as JSON.
                val json = args[0].toString()
                launch {
                    // This inner try covers parsing and mapping inside the coroutine. A failure
                    // there is sent to the consumer as a BadChatMessage failure instead of ending
                    // the flow.
                    try {
                    val mutableMessageParent = Gson().fromJson<ModeratedMessage>(
                        json, object : TypeToken<ModeratedMessage>() {}.type
                    )
                    // A new message always starts with the false flag and an empty reaction list.
                    // The parent is mapped only when the JSON has one, otherwise it is null.
                    val messageModel = ChatMessageModel(
                        mutableMessageParent.message_id,
                        mutableMessageParent.nickname,
                        mutableMessageParent.user_id,
                        mutableMessageParent.cookie_user_id,
                        mutableMessageParent.message,
                        mutableMessageParent.color,
                        false,
                        listOf<ChatReactionModel>(),
                        mutableMessageParent.parent?.let { parent ->
                            ChatParentMessageModel(
                                parent.id,
                                parent.nickname,
                                parent.message,
                                parent.color
                            )
                        },
                        mutableMessageParent.is_admin,
                        mutableMessageParent.is_hide
                    )
                    send(`ChatSocketState$NewMessageReceived`(messageModel))
                    } catch (condition: Exception) {
                        condition.printStackTrace()
                        send(badChatMessage(condition))
                    }
                }
            }
        } catch (condition: Exception) {
            // This outer catch only sees exceptions thrown before the coroutine starts, such as
            // from toString(). Exceptions inside launch are handled by the inner catch.
            condition.printStackTrace()
            launch { send(badChatMessage(condition)) }
        }
    }
    // Only an Int payload is accepted. Any other type casts to null and the event is dropped.
    socket.on("deleteMessage") { args ->
        val id = args.firstOrNull() as? Int
        Timber.tag(SOCKET_TIM_TAG).i("EVENT_DELETE_MESSAGE -> $id")
        if (id != null)
            launch { send(`ChatSocketState$DeleteMessage`(id)) }
    }
    socket.on("deleteAllMessage") { args ->
        Timber.tag(SOCKET_TIM_TAG).i("EVENT_DELETE_USER_MESSAGES -> ${args.firstOrNull()}")
        if (args.isNotEmpty()) {
            launch {
                try {
                    val json = args[0].toString()
                    val userIds = Gson().fromJson<UserIds>(
                        json, object : TypeToken<UserIds>() {}.type
                    )
                    // A missing userId or cookieUserId becomes -1. For example, {"userId":5} gives
                    // UserIdsModel(5, -1).
                    if (userIds != null) {
                        val userId = userIds.userId ?: -1
                        val cookieUserId = userIds.cookieUserId ?: -1
                        val ids = UserIdsModel(userId, cookieUserId)
                        send(`ChatSocketState$DeleteAllUserMessages`(ids))
                    }
                } catch (e: Exception) {
                    // A parse failure is only logged, and unlike a bad new message no failure
                    // state is sent.
                    e.printStackTrace()
                    Timber.e(e)
                }
            }
        }
    }
    socket.on("shadowbanMessage") { args ->
        Timber.tag(SOCKET_TIM_TAG).i("EVENT_SHADOW_BANNED_MESSAGE -> ${args.firstOrNull()}")
        if (args.isNotEmpty()) {
            launch {
                try {
                    val json = args[0].toString()
                    val userIds = Gson().fromJson<UserIds>(
                        json, object : TypeToken<UserIds>() {}.type
                    )
                    // Same mapping as deleteAllMessage: a missing id is sent as -1, and a parse
                    // failure is only logged.
                    if (userIds != null) {
                        val userId = userIds.userId ?: -1
                        val cookieUserId = userIds.cookieUserId ?: -1
                        val ids = UserIdsModel(userId, cookieUserId)
                        send(`ChatSocketState$ShadowBanUser`(ids))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.e(e)
                }
            }
        }
    }
    socket.on("showPeopleOnline") { args ->
        Timber.tag(SOCKET_TIM_TAG).d("EVENT_SHOW_ONLINE -> ${args.firstOrNull() as? Int}")
        launch {
            // A missing or non-Int count is sent as 0 rather than skipped.
            val count = (args.firstOrNull() as? Int) ?: 0
            send(
                `ChatSocketState$NewUsersOnline`(
                    count
                )
            )
        }
    }
    // The message id may arrive as an Int or as a String. For example, "42" gives 42, and a
    // missing argument gives 0. The id is widened to Long when sent.
    socket.on("showReaction") { args ->
        val messageId = (args.firstOrNull() as? Int)
            ?: // data type == Int
            (args.firstOrNull() as? String)?.toInt() // data type == String
            ?: 0

        Timber.tag(SOCKET_TIM_TAG).i("EVENT_SHOW_REACTION -> $messageId")
        launch { send(`ChatSocketState$NewReactionOnMessage`(messageId.toLong())) }
    }

    socket.connect()
    // awaitClose keeps the producer alive. When the consumer stops collecting or the channel
    // closes, the socket is disconnected.
    awaitClose { socket.disconnect() }
}
