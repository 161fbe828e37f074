/*
 * Singleton state for when the user is not authorized.
 */
package tv.sputnik24.ui.viewmodel.state;

public final class UserAuthState$UserIsNotAuthorized extends UserAuthState {

    public static final UserAuthState$UserIsNotAuthorized INSTANCE = new UserAuthState$UserIsNotAuthorized();

}
