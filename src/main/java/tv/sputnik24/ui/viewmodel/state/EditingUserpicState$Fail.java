/*
 * Wraps the exception from a failed userpic change, so equals, hashCode and toString all come from
 * that one error field.
 */
package tv.sputnik24.ui.viewmodel.state;


import kotlin.jvm.internal.Intrinsics;

public final class EditingUserpicState$Fail extends EditingUserpicState {

    public final Throwable error;

    public EditingUserpicState$Fail(Exception error) {

        this.error = error;

    }

    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof EditingUserpicState$Fail)) {
            return false;
        }
        EditingUserpicState$Fail fail = (EditingUserpicState$Fail) o;
        // Compares through Intrinsics.areEqual, which defers to the error's own equals and also
        // counts two nulls as equal.
        if (!Intrinsics.areEqual(error, fail.error)) {
            return false;
        }
        return true;

    }

    public final int hashCode() {

        return error.hashCode();

    }

    public final String toString() {

        return "Fail(error=" + error + ")";
    }
}
