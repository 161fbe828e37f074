package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

/**
 * nextPage (JSON key next_page) must be a non-null integer.
 */
@JsonClass(generateAdapter = true)
data class ResponseProgram(
    val status: Boolean,
    val data: List<JsonChannelWithProgram>,
    val message: String,
    val nextPage: Int,
)
