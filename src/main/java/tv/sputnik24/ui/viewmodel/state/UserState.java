/*
 * Common base of the user states, with no members.
 */
package tv.sputnik24.ui.viewmodel.state;

public abstract class UserState {
}
