/*
 * Holds one required message string, read and written as a JSON object through Moshi.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestSendMessage(
    val message: String,
)
