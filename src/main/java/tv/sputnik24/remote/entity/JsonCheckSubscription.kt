/*
 * Holds a subscription check result; the four optional fields default to null when omitted.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonCheckSubscription (
    val result: Boolean,
    val created_at: Long? = null,
    val expiration_date: Long? = null,
    val validity: Int? = null,
    val repeat_payment: Boolean? = null,
)
