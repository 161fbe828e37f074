/*
 * Holds a subscription check reply: status flag, one check object and message text.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseCheckSubscription(
    val status: Boolean,
    val data: JsonCheckSubscription,
    val message: String
)
