package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Subscription status response.
 *
 * Contains current subscription state information.
 * Note: Uses @SerializedName for is_suspended because API returns "repeat_payment".
 *
 * @property result Subscription status result flag
 * @property created_at Subscription creation time
 * @property expiration_date Subscription expiration time
 * @property validity Validity value
 * @property is_suspended Read from "repeat_payment"
 */
@Keep
data class SubscriptionStatus(
    val result: Boolean,
    val created_at: Long,
    val expiration_date: Long,
    val validity: Int,
    @SerializedName("repeat_payment") val is_suspended: Boolean,
)
