// Stand-in for the card payment SDK (ru.tinkoff.acquiring:ui), which no registry serves: only the
// members the app calls. Its payment form pays nothing: it answers "cancelled" at once, unless a
// test sets MainPaymentFormActivity.paid.
package ru.tinkoff.acquiring.sdk.redesign.mainform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions

object MainFormLauncher {
    sealed class Result
    class Success(val paymentId: Long? = null, val cardId: String? = null, val rebillId: String? = null) : Result()
    object Canceled : Result()
    class Error(val error: Throwable, val errorCode: Int?) : Result()

    class StartData(val paymentOptions: PaymentOptions, val paymentId: Int? = null)

    object Contract : ActivityResultContract<StartData, Result>() {
        override fun createIntent(context: Context, input: StartData): Intent =
            Intent(context, MainPaymentFormActivity::class.java).putExtra(EXTRA_OPTIONS, input.paymentOptions)

        override fun parseResult(resultCode: Int, intent: Intent?): Result = when (resultCode) {
            Activity.RESULT_OK -> Success(intent?.getLongExtra(EXTRA_PAYMENT_ID, -1))
            else -> Canceled
        }
    }

    internal const val EXTRA_OPTIONS = "extra_options"
    internal const val EXTRA_PAYMENT_ID = "extra_payment_id"
}

/** The payment form: finishes at once, unpaid unless [paid] is set. */
class MainPaymentFormActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val options = intent.getSerializableExtra(MainFormLauncher.EXTRA_OPTIONS) as PaymentOptions
        if (paid) setResult(RESULT_OK, Intent().putExtra(MainFormLauncher.EXTRA_PAYMENT_ID, options.order.orderId.toLong()))
        else setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        /** Whether the form pays; nothing but a test sets it. */
        @JvmField var paid = false
    }
}
