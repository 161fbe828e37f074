/*
 * Holds a channel program reply: status flag, program list and message text.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseChannelProgram(
    val status: Boolean,
    val data: List<JsonProgram>,
    val message: String
)
