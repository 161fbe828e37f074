/*
 * Holds the subscription list from a successful load, stored as given, with no null check.
 */
package tv.sputnik24.ui.viewmodel.state;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionListState$LoadedSuccessfully extends SubscriptionListState {

    public final List subscriptions;

    public SubscriptionListState$LoadedSuccessfully(ArrayList subscriptions) {

        this.subscriptions = subscriptions;

    }

}
