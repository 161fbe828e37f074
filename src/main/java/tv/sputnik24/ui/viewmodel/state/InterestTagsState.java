/*
 * Common base of the interest-tag states, and it declares no members of its own.
 */
package tv.sputnik24.ui.viewmodel.state;

public abstract class InterestTagsState {
}
