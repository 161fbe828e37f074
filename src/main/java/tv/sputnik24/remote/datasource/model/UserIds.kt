package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

/**
 * Remote model containing both possible user IDs.
 */
@Keep
data class UserIds(
    val userId: Int?,
    val cookieUserId: Int?,
)
