/*
 * Wraps the exception from a failed user-name edit, so equals, hashCode and toString all come from
 * that one error field.
 */
package tv.sputnik24.ui.viewmodel.state;

import kotlin.jvm.internal.Intrinsics;

public final class EditingUserNameState$Fail extends EditingUserNameState {

    public final Throwable error;

    public EditingUserNameState$Fail(Exception error) {

        this.error = error;

    }

    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof EditingUserNameState$Fail)) {
            return false;
        }
        EditingUserNameState$Fail fail = (EditingUserNameState$Fail) o;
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
