package subscription

import tv.sputnik24.core.domain.entity.model.subscribtion.SubStatus

/** The user's subscription status (`checkSubscription`); dates in milliseconds. */
data class ProfileSubscriptionInfo(
    val result: Boolean,
    val createDate: Long?,
    val expirationDate: Long?,
    val validity: Int?,
    val repeatPayment: Boolean?,
) {
    /** Paid and renewing: paying, cancelling and resuming each change it. */
    val active: Boolean get() = subStatus() == SubStatus.IsActive
    val isActive: Boolean? get() = result
    val expiresAt: Long? get() = expirationDate
    val statusText: String get() = subStatus().name

    /** Active with auto-renewal, active with it cancelled (paused), or none. */
    fun subStatus(): SubStatus = when {
        !result -> SubStatus.NotActive
        repeatPayment == false -> SubStatus.IsPaused
        else -> SubStatus.IsActive
    }
}
