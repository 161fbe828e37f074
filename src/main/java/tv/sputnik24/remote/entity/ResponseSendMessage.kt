/*
 * Groups a status flag, a nested JsonSendMessageResult and a message, all required.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseSendMessage(
    val status: Boolean,
    val data: JsonSendMessageResult,
    val message: String
)
