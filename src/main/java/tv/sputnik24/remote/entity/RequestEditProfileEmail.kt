package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

/**
 * email and current_password are both non-null and required by the type.
 */
@JsonClass(generateAdapter = true)
data class RequestEditProfileEmail(
  val email: String,
  val current_password: String
)
