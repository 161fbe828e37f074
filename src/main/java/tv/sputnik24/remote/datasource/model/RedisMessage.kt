/*
 * Models an event message whose event name may be null and whose payload is RedisData.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class RedisMessage(
    val event: String?,
    val data: RedisData
)
