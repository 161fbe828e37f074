/*
 * Turns the subscription endpoints of SputnikApi into domain objects for SubscribeRemoteSource.
 * Each method makes one API call, passes the response through convert(), reads its data field and
 * copies the needed fields into a domain type. The class keeps no state beyond the injected API,
 * so the methods may be called in any order.
 */
package tv.sputnik24.remote

import api.SputnikApi
import subscribe.SubscribeRemoteSource
import subscription.ProfileSubscriptionInfo
import subscription.Subscription
import subscriptionswitch.SwitchSubscriptionResult
import tv.sputnik24.core.domain.entity.exception.BadResponseException

class SubscribeRemoteSourceImpl(
    private val sputnikApi: SputnikApi,
) : SubscribeRemoteSource {

    override suspend fun switchSubscription(subscriptionId: String): SwitchSubscriptionResult {
        val switchSubscriptionMainJsonEntity =
            sputnikApi.switchSubscription(subscriptionId).convert()
        // The response's repeatPayment becomes the result flag and its expirationDate becomes the
        // date, both copied unchanged.
        val subscriptionInfo = switchSubscriptionMainJsonEntity.data

        return SwitchSubscriptionResult(
            result = subscriptionInfo.repeatPayment,
            date = subscriptionInfo.expirationDate
        )
    }

    override suspend fun getSubscriptions(): List<Subscription> {
        val domainSubscriptions = sputnikApi.getSubscriptions()
            .convert()
            .data.map {
                Subscription(
                    id = it.id,
                    name = it.name,
                    price = it.price,
                    trial = it.trial,
                    description = it.description,
                    advantages = it.advantages,
                    userActive = it.user_active,
                    repeatPayment = it.repeat_payment,
                    expirationDate = it.expiration_date,
                )
            }

        // An empty list from the server counts as a failure, so callers never receive an empty
        // subscription list.
        if (domainSubscriptions.isEmpty()) {
            throw BadResponseException("Server return empty subscription list")
        }

        return domainSubscriptions.toList()
    }

    override suspend fun checkSubscription(subscriptionId: String): ProfileSubscriptionInfo {
        val subscriptionDataJsonEntity =
            sputnikApi.checkSubscription(subscriptionId).convert()
        val subscriptionInfo = subscriptionDataJsonEntity.data

        // created_at and expiration_date are multiplied by 1000, so 5 becomes 5000, and the safe
        // call lets a null pass through as null; the other fields are copied unchanged.
        return ProfileSubscriptionInfo(
            result = subscriptionInfo.result,
            createDate = subscriptionInfo.created_at?.times(1000),
            expirationDate = subscriptionInfo.expiration_date?.times(1000),
            validity = subscriptionInfo.validity,
            repeatPayment = subscriptionInfo.repeat_payment,
        )
    }
}
