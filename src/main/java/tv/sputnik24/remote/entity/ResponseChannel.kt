/*
 * Holds a status flag, one JsonChannel object and a message, read from JSON.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseChannel(
    val status: Boolean,
    val data: JsonChannel,
    val message: String,
)
