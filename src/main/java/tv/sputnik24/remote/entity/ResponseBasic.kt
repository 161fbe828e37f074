/*
 * Holds a status flag, a string payload and a message, read from JSON through Moshi.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseBasic(
    val status: Boolean,
    val data: String,
    val message: String,
)
