/*
 * Common base of the userpic-collection states, with no members.
 */
package tv.sputnik24.ui.viewmodel.state;

public abstract class UserpicCollectionState {
}
