/*
 * Holds phone and current_code strings, both required in the JSON object.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestSendCode(
    val phone: String,
    val current_code: String
)
