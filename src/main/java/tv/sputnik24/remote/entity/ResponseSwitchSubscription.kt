/*
 * Groups a status flag, a nested JsonSwitchSubscription and a required message.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseSwitchSubscription(
    val status: Boolean,
    val data: JsonSwitchSubscription,
    val message: String
)
