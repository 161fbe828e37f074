/*
 * Authorized-user state that holds only the user's numeric id.
 */
package tv.sputnik24.ui.viewmodel.state;

public final class UserAuthState$UserInfo extends UserAuthState {

    public final int userId;

    public UserAuthState$UserInfo(int userId) {

        this.userId = userId;

    }

}
