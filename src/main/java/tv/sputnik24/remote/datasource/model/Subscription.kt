/*
 * One subscription plan: price, advantages, duration options and renewal state.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

/**
 * Property names mirror JSON keys; next_subscribe, exists_price_first_buy and price_next_month may
 * be null.
 */
@Keep
data class Subscription(
    val id: Int,
    val name: String,
    val price: Long,
    val excerpt: String?,
    val image: String?,
    val advantages: List<SubscriptionAdvantage>,
    val durations: List<SubscriptionDuration>,
    val active: Boolean,
    val next_subscribe: Long?,
    val exists_price_first_buy: Boolean?,
    val price_next_month: Long?,
    val repeat_payment: Boolean
)
