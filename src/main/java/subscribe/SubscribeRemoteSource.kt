/*
 * Declares the suspending backend calls for subscriptions: listing plans, reading the status for a
 * plan id, and switching a plan.
 */
package subscribe

import subscription.ProfileSubscriptionInfo
import subscription.Subscription
import subscriptionswitch.SwitchSubscriptionResult

interface SubscribeRemoteSource {
    suspend fun switchSubscription(subscriptionId: String): SwitchSubscriptionResult
    suspend fun getSubscriptions(): List<Subscription>
    suspend fun checkSubscription(subscriptionId: String): ProfileSubscriptionInfo
}
