package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

/**
 * Property names are the JSON keys as written, so renaming one changes the request body.
 */
@JsonClass(generateAdapter = true)
data class RequestEditProfileEmail(
    val email: String,
    val current_password: String
)
