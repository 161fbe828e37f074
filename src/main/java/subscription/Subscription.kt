/*
 * Holds one plan offered by the backend, with its price, trial flag, texts and the user's own
 * state on it.
 */
package subscription

/** A plan the backend offers (`getSubscriptions`). */
data class Subscription(
    val id: Long,
    val name: String,
    val price: Long,
    val trial: Boolean,
    val description: String,
    val advantages: String,
    val userActive: Boolean,
    val repeatPayment: Boolean,
    val expirationDate: Long?,
) {
    val hasTrial: Boolean get() = trial
}
