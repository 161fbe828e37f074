/*
 * Holds a subscriptions reply: status flag, list of subscriptions and message text.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseGetSubscriptions(
    val status: Boolean,
    val data: List<JsonGetSubscriptions>,
    val message: String
)
