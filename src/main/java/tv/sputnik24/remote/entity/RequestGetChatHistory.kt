/*
 * Holds one created value as a Long under the key created.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestGetChatHistory(
    val created: Long
)
