/*
 * Reports whether a subscription renews automatically and when it expires.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON key repeat_payment fills result.
 */
@Keep
data class SubscriptionAutoRenewalStatus(
    @SerializedName("repeat_payment")
    val result: Boolean,
    val expiration_date: Long
)
