/*
 * One advantage line listed for a subscription, with its id.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class SubscriptionAdvantage(
    val id: Int,
    val advantage: String
)
