/*
 * SubscribeHelper builds the intent that opens the acquiring SDK's payment form for one
 * subscription. The caller starts that intent for a result and passes the ActivityResult to
 * isPaid. Factory gives a helper for each plan.
 */
package tv.sputnik24.android.util.billing

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import profile.Profile
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions
import ru.tinkoff.acquiring.sdk.redesign.mainform.MainFormLauncher
import ru.tinkoff.acquiring.sdk.utils.Money
import subscription.Subscription

/** Opens the card payment form (the acquiring SDK's main form) for one plan and one order. */
class SubscribeHelper(private val subscription: Subscription) {

    fun createIntent(fragment: Fragment, profile: Profile?, orderId: String): Intent =
        MainFormLauncher.Contract.createIntent(
            fragment.requireContext(),
            MainFormLauncher.StartData(
                PaymentOptions().setOptions {
                    orderOptions {
                        this.orderId = orderId
                        // The plan's price is read as an amount in rubles.
                        amount = Money.ofRubles(subscription.price)
                        title = subscription.name
                        description = subscription.description
                        // Asks for the card to be kept for recurring charges.
                        recurrentPayment = true
                    }
                    customerOptions {
                        // A null profile leaves both the customer key and the email null.
                        customerKey = profile?.id?.toString()
                        email = profile?.email
                    }
                }
            )
        )

    class Factory {
        fun create(subscription: Subscription) = SubscribeHelper(subscription)
    }

    companion object {
        /** Whether the form came back paid. */
        fun isPaid(result: ActivityResult) =
            MainFormLauncher.Contract.parseResult(result.resultCode, result.data) is MainFormLauncher.Success
    }
}
