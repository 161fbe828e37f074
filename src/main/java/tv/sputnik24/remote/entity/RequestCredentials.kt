/*
 * Carries an email and a password, both required non-null strings.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestCredentials(
    val email: String,
    val password: String
)
