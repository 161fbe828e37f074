/*
 * Singleton state for a user authorization check that is still loading.
 */
package tv.sputnik24.ui.viewmodel.state;

public final class UserAuthState$Loading extends UserAuthState {

    public static final UserAuthState$Loading INSTANCE = new UserAuthState$Loading();

}
