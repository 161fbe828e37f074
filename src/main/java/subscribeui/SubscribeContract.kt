package subscribeui

import androidx.fragment.app.Fragment
import mvi.UiEvent
import mvi.UiState
import subscription.ProfileSubscriptionInfo
import subscription.Subscription

/** What the subscription block shows: the status with its plan, loading, or an error. */
sealed class SubscribeState : UiState {
    object Idle : SubscribeState()
    object Loading : SubscribeState()
    data class Active(val info: ProfileSubscriptionInfo, val subscription: Subscription) : SubscribeState()
    data class Paused(val info: ProfileSubscriptionInfo, val subscription: Subscription) : SubscribeState()
    data class NotExist(val subscription: Subscription, val subscriptionId: Long?) : SubscribeState()
    object InternetError : SubscribeState()
    object ServerError : SubscribeState()
    object UnknownError : SubscribeState()
}

sealed class SubscribeAction : UiEvent {
    data class Cancel(val subscription: Subscription) : SubscribeAction()
    data class Resume(val subscription: Subscription) : SubscribeAction()
    data class Subscribe(val fragment: Fragment, val subscription: Subscription, val subscriptionId: Long?) : SubscribeAction()
    object Retry : SubscribeAction()
}
