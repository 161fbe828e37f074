/*
 * Singleton state for a subscription list that is still loading.
 */
package tv.sputnik24.ui.viewmodel.state;

public final class SubscriptionListState$Loading extends SubscriptionListState {

    public static final SubscriptionListState$Loading INSTANCE = new SubscriptionListState$Loading();

}
