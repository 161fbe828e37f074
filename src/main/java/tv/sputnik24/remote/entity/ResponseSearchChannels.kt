/*
 * Holds a status flag, a list of JsonChannel entries and a message.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseSearchChannels(
    val status: Boolean,
    val data: List<JsonChannel>,
    val message: String
)
