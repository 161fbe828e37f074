/*
 * Holds three password strings, each required and non-null in its JSON object.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestEditProfilePassword(
    val current_password: String,
    val new_password: String,
    val new_password_confirmation: String
)
