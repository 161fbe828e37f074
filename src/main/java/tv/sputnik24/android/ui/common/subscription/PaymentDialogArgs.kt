package tv.sputnik24.android.ui.common.subscription

import android.os.Bundle
import androidx.navigation.NavArgs

/** The payment dialog's argument: whether it closes once the subscription is active. */
data class PaymentDialogArgs(val shownOptions: PaymentDialog.ShownOptions) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = PaymentDialogArgs(
            bundle.getSerializable("shownOptions") as PaymentDialog.ShownOptions? ?: PaymentDialog.ShownOptions.CLOSE_WHEN_ACTIVE
        )
    }
}
