/*
 * Wraps the UserToken carried in the data part of a RedisMessage.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class RedisData(
    val user: UserToken
)
