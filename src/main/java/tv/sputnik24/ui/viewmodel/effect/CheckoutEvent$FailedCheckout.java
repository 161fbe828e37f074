/*
 * Holds no data and implements no interface; its two static instances are distinct and compare
 * only by identity.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class CheckoutEvent$FailedCheckout {
    public static final CheckoutEvent$FailedCheckout INSTANCE = new CheckoutEvent$FailedCheckout();
    public static final CheckoutEvent$FailedCheckout INSTANCE$1 = new CheckoutEvent$FailedCheckout();
}
