/*
 * Failure state of Categories2State holding the error from a failed category load, compared,
 * hashed and printed through that error only.
 */
package tv.sputnik24.ui.viewmodel.state;

import kotlin.jvm.internal.Intrinsics;

public final class Categories2State$Fail extends Categories2State {
    public final Throwable error;

    public Categories2State$Fail(Exception error) {
        // Null is rejected up front, which keeps hashCode below from dereferencing a null error.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Categories2State$Fail)) {
            return false;
        }
        Categories2State$Fail state = (Categories2State$Fail) other;
        // Throwable keeps identity equals, so only a state wrapping the very same exception object
        // matches.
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
