package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

/**
 * email and current_password are both non-null and required by the type.
 * Property names are the JSON keys as written, so renaming one changes the request body.
 */
@JsonClass(generateAdapter = true)
data class RequestEditProfileEmail(
  val email: String,
  val current_password: String
)
