package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

/**
 * Remote response containing user ID.
 *
 * Property name is SNAKE_CASE to match API.
 */
@Keep
data class UserId(
    val user_id: Int,
)
