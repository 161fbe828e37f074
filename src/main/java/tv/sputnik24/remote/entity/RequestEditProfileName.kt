/*
 * Holds one profile_name string, read and written as a single-key JSON object.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestEditProfileName(
    val profile_name: String
)
