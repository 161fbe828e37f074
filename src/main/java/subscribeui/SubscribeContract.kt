package subscribeui

import android.content.Intent
import androidx.fragment.app.Fragment
import mvi.UiEffect
import mvi.UiEvent
import mvi.UiState
import profile.Profile
import subscription.ProfileSubscriptionInfo
import subscription.Subscription

/** What the subscription block shows: the status with its plan, loading, or an error. */
sealed class SubscribeState : UiState {
    object Idle : SubscribeState()
    object Loading : SubscribeState()

    /** A status the user can act on, with the plan and the profile it was read for. */
    sealed class Ready : SubscribeState() {
        abstract val info: ProfileSubscriptionInfo
        abstract val profile: Profile?
    }
    data class Active(override val info: ProfileSubscriptionInfo, val subscription: Subscription, override val profile: Profile? = null) : Ready()
    data class Paused(override val info: ProfileSubscriptionInfo, val subscription: Subscription, override val profile: Profile? = null) : Ready()
    data class NotExist(
        val subscription: Subscription,
        val subscriptionId: Long?,
        override val info: ProfileSubscriptionInfo = ProfileSubscriptionInfo(false, null, null, null, null),
        override val profile: Profile? = null,
    ) : Ready()
    object InternetError : SubscribeState()
    object ServerError : SubscribeState()
    object UnknownError : SubscribeState()
}

sealed class SubscribeAction : UiEvent {
    data class Cancel(val subscription: Subscription) : SubscribeAction()
    data class Resume(val subscription: Subscription) : SubscribeAction()
    data class Subscribe(val fragment: Fragment, val subscription: Subscription, val subscriptionId: Long?) : SubscribeAction()
    object AwaitStatus : SubscribeAction()
    object Retry : SubscribeAction()
}

/** One-off reactions of the subscription block: open the payment form, or tell of an error. */
sealed class ProfileEvent : UiEffect {
    data class OpenBilling(val intent: Intent) : ProfileEvent()
    object NetworkError : ProfileEvent()
    object ServerError : ProfileEvent()
    object UnknownError : ProfileEvent()
}
