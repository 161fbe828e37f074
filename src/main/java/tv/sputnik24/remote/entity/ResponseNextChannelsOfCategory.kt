/*
 * Holds a status, message, channel list and an integer next_page value.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseNextChannelsOfCategory(
    val status: Boolean,
    val data: List<JsonChannel>,
    val message: String,
    val next_page: Int
)
