/*
 * Holds a status flag, a list of strings and a message, all required.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseSearchHistory(
    val status: Boolean,
    val data: List<String>,
    val message: String
)
