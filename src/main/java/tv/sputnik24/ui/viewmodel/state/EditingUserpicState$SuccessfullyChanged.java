package tv.sputnik24.ui.viewmodel.state;

import androidx.media3.exoplayer.RendererCapabilities$_CC;

import okhttp3.internal.http.HttpMethod;

/**
 * Holds the id of the userpic that an edit ended with.
 */
public final class EditingUserpicState$SuccessfullyChanged extends HttpMethod {

    public final int userpicId;

    public EditingUserpicState$SuccessfullyChanged(int userpicId) {

        this.userpicId = userpicId;

    }

    public final String toString() {

        return RendererCapabilities$_CC.m(new StringBuilder("SuccessfullyChanged(userpicId="), userpicId, ")");

    }

    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof EditingUserpicState$SuccessfullyChanged)) {
            return false;
        }
        EditingUserpicState$SuccessfullyChanged successfullyChanged = (EditingUserpicState$SuccessfullyChanged) o;
        // Only userpicId decides equality, so two states for the same picture are equal.
        return userpicId == successfullyChanged.userpicId;

    }

    public final int hashCode() {

        // The id itself is the hash; for example, userpicId 7 hashes to 7.
        return userpicId;

    }

}
