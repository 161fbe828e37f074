package repository

import subscribe.SubscribeRemoteSource

/** Subscription calls; each authorised one takes the session token. */
class SubscribeRepository(private val remote: SubscribeRemoteSource) {
    suspend fun fetchSubscriptionInfo(token: String) = remote.checkSubscription(token)
    suspend fun getSubscription() = remote.getSubscriptions().first()
    suspend fun subscribe(tokenData: String) = remote.switchSubscription(tokenData)
}
