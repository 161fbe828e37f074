/*
 * Holds a single required email string.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestCredentialsRecover(val email: String)
