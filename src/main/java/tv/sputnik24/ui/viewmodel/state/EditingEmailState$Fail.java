/*
 * Failure state of EditingEmailState holding the error from a failed email edit; equality, hashing
 * and text come from that error.
 */
package tv.sputnik24.ui.viewmodel.state;

import kotlin.jvm.internal.Intrinsics;

public final class EditingEmailState$Fail extends EditingEmailState {
    public final Throwable error;

    public EditingEmailState$Fail(Exception error) {
        // No null check; a null error makes hashCode throw, and since Throwable keeps identity
        // equals, only a state with the same exception object matches.
        this.error = error;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditingEmailState$Fail)) {
            return false;
        }
        EditingEmailState$Fail state = (EditingEmailState$Fail) other;
        if (!Intrinsics.areEqual(this.error, state.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Fail(error=" + this.error + ")";
    }
}
