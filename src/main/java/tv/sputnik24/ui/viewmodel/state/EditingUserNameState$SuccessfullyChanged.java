/*
 * Records the user name accepted by a successful edit, and that single string decides equality,
 * hashing and the printed form.
 */
package tv.sputnik24.ui.viewmodel.state;


import kotlin.jvm.internal.Intrinsics;

public final class EditingUserNameState$SuccessfullyChanged extends EditingUserNameState {

    public final String newUsername;

    public EditingUserNameState$SuccessfullyChanged(String newUsername) {

        // newUsername goes through Intrinsics.checkNotNullParameter before it is stored, so hashCode and
        // equals below work on it directly.
        Intrinsics.checkNotNullParameter(newUsername, "newUsername");
        this.newUsername = newUsername;

    }

    public final String toString() {

        // For the name guest, this produces SuccessfullyChanged(newUsername=guest).
        return new StringBuilder("SuccessfullyChanged(newUsername=").append(newUsername).append(")").toString();

    }

    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof EditingUserNameState$SuccessfullyChanged)) {
            return false;
        }
        EditingUserNameState$SuccessfullyChanged successfullyChanged = (EditingUserNameState$SuccessfullyChanged) o;
        // Equal exactly when both stored names are equal strings, which keeps it consistent with
        // hashCode, since equal strings hash alike.
        if (!Intrinsics.areEqual(newUsername, successfullyChanged.newUsername)) {
            return false;
        }
        return true;

    }

    public final int hashCode() {

        // Uses the string's own hash, so two states with the same name land in the same hash
        // bucket.
        return newUsername.hashCode();

    }

}
