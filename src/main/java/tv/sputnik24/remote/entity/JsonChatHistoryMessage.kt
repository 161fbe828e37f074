package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

/** One chat history message; read by JsonChatHistoryMessageJsonAdapter. */
@JsonClass(generateAdapter = true)
data class JsonChatHistoryMessage(
    val message: String,
    val userName: String?,
    val isYour: Boolean,
    val created_at: Long,
)
