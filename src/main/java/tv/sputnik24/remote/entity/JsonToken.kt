/*
 * Holds a token string, its expires_at number and an optional user id.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonToken(
    val user_id: Long?,
    val token: String,
    val expires_at: Long,
)
