package subscriptionswitch

/** Auto-renewal after a switch, and when the subscription ends. */
data class SwitchSubscriptionResult(val result: Boolean, val date: Long?)
