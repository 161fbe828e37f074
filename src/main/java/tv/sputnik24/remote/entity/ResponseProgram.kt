package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

/**
 * next_page matches its JSON key as written and must be a non-null integer.
 */
@JsonClass(generateAdapter = true)
data class ResponseProgram(
    val status: Boolean,
    val data: List<JsonChannelWithProgram>,
    val message: String,
    val next_page: Int,
)
