/*
 * Common base of the subscription-list states, with no members.
 */
package tv.sputnik24.ui.viewmodel.state;

public abstract class SubscriptionListState {
}
