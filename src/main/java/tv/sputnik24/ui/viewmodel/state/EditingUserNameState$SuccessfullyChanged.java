package tv.sputnik24.ui.viewmodel.state;

import androidx.media3.exoplayer.RendererCapabilities$_CC;

import okio.Okio;
import okio._Util;

/**
 * Holds the name that a username edit ended with.
 */
public final class EditingUserNameState$SuccessfullyChanged extends _Util {

    public final String newUsername;

    public EditingUserNameState$SuccessfullyChanged(String newUsername) {

        // newUsername goes through Okio.checkNotNullParameter before it is stored, so hashCode and
        // equals below work on it directly.
        Okio.checkNotNullParameter(newUsername, "newUsername");
        this.newUsername = newUsername;

    }

    public final String toString() {

        return RendererCapabilities$_CC.m(new StringBuilder("SuccessfullyChanged(newUsername="), newUsername, ")");

    }

    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof EditingUserNameState$SuccessfullyChanged)) {
            return false;
        }
        EditingUserNameState$SuccessfullyChanged successfullyChanged = (EditingUserNameState$SuccessfullyChanged) o;
        if (!Okio.areEqual(newUsername, successfullyChanged.newUsername)) {
            return false;
        }
        return true;

    }

    public final int hashCode() {

        // Equal names give equal hashes, which keeps hashCode consistent with equals.
        return newUsername.hashCode();

    }

}
