/*
 * Holds a chat history reply: status flag, list of history messages and message text.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseChatHistory(
    val status: Boolean,
    val data: List<JsonChatHistoryMessage>,
    val message: String
)
