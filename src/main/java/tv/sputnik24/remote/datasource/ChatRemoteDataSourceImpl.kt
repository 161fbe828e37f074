/*
 * Connects the chat REST endpoints to a chat socket that is created on first use. Each suspend
 * method calls one API endpoint, unwraps the response with extractData and maps the network models
 * to domain models. After a reaction click succeeds or a message is sent, the change is also
 * pushed as a socket event. Both socket sends go through getSocket, which caches the first
 * ChatSocketImpl it builds. A ModeratedMessage returned by the server is rebuilt as a JSONObject
 * before it is emitted.
 */
package tv.sputnik24.remote.datasource

import java.util.Collections
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.data.chat.ChatRemoteDataSource
import tv.sputnik24.core.domain.ChatMessageModel
import tv.sputnik24.core.domain.ChatParentMessageModel
import tv.sputnik24.core.domain.ChatReactionModel
import tv.sputnik24.core.domain.ReactionWithImageModel
import tv.sputnik24.core.util.logger.d as logDebug
import tv.sputnik24.core.util.logger.e as logError
import tv.sputnik24.remote.ApiEndpoints
import tv.sputnik24.remote.datasource.model.ModeratedMessage
import tv.sputnik24.remote.datasource.model.ParentMessage
import tv.sputnik24.remote.datasource.model.ReactionWithImage
import tv.sputnik24.remote.datasource.socket.ChatSocketImpl

/**
 * Реализация источника данных для чата.
 */
class ChatRemoteDataSourceImpl @Inject constructor(
    private val api: ApiEndpoints,
    private val chatSocketImplFactory: ChatSocketImpl.Factory
) : ChatRemoteDataSource {

    /**
     * Null until the first getSocket call; after that the same instance is returned for every
     * channel id.
     */
    private var chatSocket: ChatSocketImpl? = null

    override suspend fun getReactionsList(): List<ReactionWithImageModel> {
        val response = api.getAllReactions(PNG)
        return response.extractData().data.map { it.toDomain() }
    }

    override suspend fun getChatHistoryByPage(
        channelId: Int,
        page: Int,
        token: String?
    ): Pair<Int?, List<ChatMessageModel>> {
        val response = api.getChatHistoryByPage(channelId, page, token).extractData()
        // Hidden messages are not shown in the history
        val messages = response.data.filter { it.is_hide.not() }
        // The first element of the pair is the server's next_page, passed through unchanged,
        // including when it is null.
        return response.next_page to messages.map {
            ChatMessageModel(
                it.id,
                it.nickname,
                it.user_id,
                it.cookie_user_id,
                it.message,
                it.color,
                it.your_message,
                it.reactions.map { reaction ->
                    ChatReactionModel(
                        reaction.reaction_id,
                        reaction.count,
                        reaction.active
                    )
                },
                it.parent?.let { message ->
                    ChatParentMessageModel(
                        message.id,
                        message.nickname,
                        message.message,
                        message.color
                    )
                },
                it.is_admin,
                it.is_hide
            )
        }
    }

    override suspend fun getReactionsForMessage(
        messageId: Long,
        token: String?
    ): List<ChatReactionModel> {
        return api.getReactionsByMessageId(messageId, token).extractData().data.map {
            ChatReactionModel(
                it.reaction_id,
                it.count,
                it.active
            )
        }
    }

    override suspend fun clickOnChatReaction(
        token: String,
        messageId: Long,
        reactionId: Int,
        channelId: Int
    ): Boolean {
        // The reaction goes in a body map with the single key "reaction_id".
        val response = api.clickOnChatReaction(
            token,
            messageId,
            hashMapOf(REACTION_ID to reactionId)
        )

        // The value of extractData is discarded, and the result comes from the raw HTTP status on
        // the next line.
        response.extractData()
        return response.raw().isSuccessful.also { success ->
            if (success) {
                // The socket event is sent only on success and carries just the message id. The
                // channel id is converted to a string because getSocket takes one.
                getSocket(channelId.toString()).sendEvent(SEND_REACTION, messageId)
            }
        }
    }

    override suspend fun sendMessage(
        message: String,
        parentId: Long?,
        channelId: Int,
        token: String?
    ): Boolean {

        // The capacity of 1 is only a sizing hint, and the map grows when parent_id is added.
        // parent_id is set only for replies, so a top-level message sends just "message".
        val map = HashMap<String, Any?>(1)
        map[MESSAGE] = message
        parentId?.let { map[PARENT_ID] = it }

        try {
            val response =
                api.sendMessageInChatV2(channelId, map, token)
            // The server's stored message, with its id, hash and created_at, is emitted as JSON,
            // rather than the text the user typed.
            response.extractData().data.let { message ->
                getSocket("$channelId").sendEvent(SEND_MESSAGE, message.toJSONObject())
            }
        } catch (e: AppException.NetworkException) {
            // Only network failures are logged here, and they are rethrown so the caller still
            // sees them. Other exceptions pass through without logging.
            logError(this, "SendMessage failed: ${e.message}")
            throw e
        }
        // Any failure is thrown, so false is never returned.
        return true
    }

    override suspend fun reportUser(userId: Int?, channelId: Int?): Boolean {
        val response = api.reportUser(userId, channelId)
        response.extractData()
        return response.raw().isSuccessful
    }

    override fun getSocket(channelId: String?): ChatSocketImpl {
        logDebug(this@ChatRemoteDataSourceImpl, "get socket for channelId = $channelId")
        // For example, a first call with "5" builds a socket from the map channelId=5. A later
        // call with "7" logs 7 but still returns the channel 5 socket.
        return chatSocket
            ?: chatSocketImplFactory.create(Collections.singletonMap("channelId", channelId))
                .also { chatSocket = it }
    }
}

private const val REACTION_ID = "reaction_id"
private const val MESSAGE = "message"
private const val PARENT_ID = "parent_id"
private const val SEND_REACTION = "sendReaction"
private const val SEND_MESSAGE = "sendMessage"
private const val PNG = "png"

private fun ReactionWithImage.toDomain(): ReactionWithImageModel =
    ReactionWithImageModel(
        id,
        image
    )

/**
 * Most keys reuse the property names through ::name, but the id is taken from message_id. The
 * parent's nickname and message are renamed "user" and "text".
 */
private fun ModeratedMessage.toJSONObject(): JSONObject {
    val jsonMessage = JSONObject().apply {
        put("id", this@toJSONObject.message_id)
        put(ModeratedMessage::user_id.name, this@toJSONObject.user_id)
        put(ModeratedMessage::nickname.name, this@toJSONObject.nickname)
        put(ModeratedMessage::message.name, this@toJSONObject.message)
        put(ModeratedMessage::color.name, this@toJSONObject.color)
        put(ModeratedMessage::hash.name, this@toJSONObject.hash)
        put(ModeratedMessage::created_at.name, this@toJSONObject.created_at)
        // When parent is null, org.json put with a null value removes the key, so the payload has
        // no "parent" entry.
        put(ModeratedMessage::parent.name, this@toJSONObject.parent?.let { parent ->
            JSONObject().apply {
                put(ParentMessage::id.name, parent.id)
                put(
                    "user",
                    parent.nickname
                )
                put(
                    "text",
                    parent.message
                )
                put(ParentMessage::color.name, parent.color)
            }
        })
        put(ModeratedMessage::is_admin.name, this@toJSONObject.is_admin)
        put(ModeratedMessage::is_hide.name, this@toJSONObject.is_hide)
        // Reactions always start as an empty array, whatever the server returned.
        put("reactions", JSONArray())
    }
    return jsonMessage
}
