/*
 * Holds the UserUI from a successful user load, and all three value methods delegate to that
 * object.
 */
package tv.sputnik24.ui.viewmodel.state;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.ui.model.UserUI;

public final class UserState$LoadSuccessfully extends UserState {

    public final UserUI user;

    public UserState$LoadSuccessfully(UserUI user) {

        this.user = user;

    }

    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof UserState$LoadSuccessfully)) {
            return false;
        }
        UserState$LoadSuccessfully loadSuccessfully = (UserState$LoadSuccessfully) o;
        // Equality follows UserUI's own equals through Intrinsics.areEqual, so this state matches
        // exactly when the wrapped users match.
        if (!Intrinsics.areEqual(user, loadSuccessfully.user)) {
            return false;
        }
        return true;

    }

    public final int hashCode() {

        // Takes the user's own hash, which keeps it consistent with the equals above.
        return user.hashCode();

    }

    public final String toString() {

        return "LoadSuccessfully(user=" + user + ")";

    }

}
