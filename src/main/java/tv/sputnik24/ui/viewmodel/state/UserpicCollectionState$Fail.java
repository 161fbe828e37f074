/*
 * Wraps the exception from a failed userpic-collection load, so equality, hashing and the text
 * form depend on that error alone.
 */
package tv.sputnik24.ui.viewmodel.state;

import kotlin.jvm.internal.Intrinsics;

public final class UserpicCollectionState$Fail extends UserpicCollectionState {

    public final Throwable error;

    public UserpicCollectionState$Fail(Exception error) {

        this.error = error;

    }

    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof UserpicCollectionState$Fail)) {
            return false;
        }
        UserpicCollectionState$Fail fail = (UserpicCollectionState$Fail) o;
        // Uses Intrinsics.areEqual, which defers to the error's equals and also treats two nulls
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
