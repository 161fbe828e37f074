/*
 * Common base of the user-authorization states, with no members.
 */
package tv.sputnik24.ui.viewmodel.state;

public abstract class UserAuthState {
}
