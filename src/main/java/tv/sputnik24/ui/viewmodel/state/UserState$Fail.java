/*
 * Wraps the exception from a failed user load, so equals, hashCode and toString all depend only on
 * that error.
 */
package tv.sputnik24.ui.viewmodel.state;

import kotlin.jvm.internal.Intrinsics;

public final class UserState$Fail extends UserState {

    public final Throwable error;

    public UserState$Fail(Exception error) {

        this.error = error;

    }

    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof UserState$Fail)) {
            return false;
        }
        UserState$Fail fail = (UserState$Fail) o;
        // Uses Intrinsics.areEqual, which defers to the error's equals and also counts two nulls
        // as equal.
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
