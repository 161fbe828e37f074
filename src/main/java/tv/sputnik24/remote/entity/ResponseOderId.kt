/*
 * Response wrapper pairing a status flag and message with a JsonOderId payload.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseOderId(
    val status: Boolean,
    val data: JsonOderId,
    val message: String,
)
