/*
 * Holds one profile's user id, access and refresh tokens, and expiry value.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class ProfileToken(
    val user_id: Int,
    val access_token: String,
    val refresh_token: String,
    val expires_in: Long
)
