package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

/**
 * Subscription duration response.
 *
 * Represents a subscription plan option with duration and pricing.
 *
 * Property names are SNAKE_CASE to match API.
 *
 * @property id Unique identifier of the subscription duration
 * @property duration Subscription duration
 * @property price Original price
 * @property discount Discount (if applicable)
 * @property exist_price_first_buy Flag indicating if first-purchase pricing is available
 * @property price_first_buy Special first-purchase price
 */
@Keep
data class SubscriptionDuration(
    val id: Int,
    val duration: Long,
    val price: Long,
    val discount: Long?,
    val exist_price_first_buy: Boolean,
    val price_first_buy: Long?,
)
