/*
 * Holds a user's access and refresh tokens, user id and expiry value.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class UserToken (
    val access_token: String,
    val refresh_token: String,
    val user_id: Int,
    val expires_in: Long
)
