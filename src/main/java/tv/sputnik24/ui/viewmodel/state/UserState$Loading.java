/*
 * Singleton state for a user that is still loading.
 */
package tv.sputnik24.ui.viewmodel.state;

public final class UserState$Loading extends UserState {

    public static final UserState$Loading INSTANCE = new UserState$Loading();

}
