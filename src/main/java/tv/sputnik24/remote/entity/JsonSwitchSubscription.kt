package tv.sputnik24.remote.entity

import com.squareup.moshi.Json

/** Auto-renewal after a switch, and when the subscription ends. */
data class JsonSwitchSubscription(
    @Json(name = "repeat_payment") val repeatPayment: Boolean,
    @Json(name = "expiration_date") val expirationDate: Long?,
)
