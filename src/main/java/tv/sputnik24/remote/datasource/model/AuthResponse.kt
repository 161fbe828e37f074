/*
 * Without SerializedName, Gson matches JSON keys to these snake_case property names directly,
 * nested Auth included.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class AuthResponse(
        val status: Boolean,
        val is_new_user: Boolean,
        val auth: Auth
)
{
    @Keep
    data class Auth (
        val user_id: Int,
        val token: String,
        val token_expires: Long
    )
}
