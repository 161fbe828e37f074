/*
 * Immutable user profile record in which only user_id and nickname are required, and every other
 * field is nullable, so callers must handle each one being absent.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class UserV2(
    val user_id: Int,
    val nickname: String,
    val avatar: String?,
    val avatar_id: Int?,
    val email: String?,
    val phone: String?,
    val have_subscription: Boolean?,
    val gender: String?,
    val registered_at: Long?,
    val birthday: Long?,
    val country: String?,
    val country_id: Int?,
    val child_password: Boolean?
)
