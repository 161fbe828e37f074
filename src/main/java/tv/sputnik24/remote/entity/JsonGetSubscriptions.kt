/*
 * Describes one subscription offer with price and flags; only expiration_date may be null, and no
 * field has a default.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonGetSubscriptions(
    val id: Long,
    val name: String,
    val price: Long,
    val trial: Boolean,
    val description: String,
    val advantages: String,
    val user_active: Boolean,
    val repeat_payment: Boolean,
    val expiration_date: Long?
)
