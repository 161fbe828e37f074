/*
 * Failure state of AdState that carries the error behind a failed ad load, with equality, hashing
 * and text built on that error alone.
 */
package tv.sputnik24.ui.viewmodel.state;

import kotlin.jvm.internal.Intrinsics;


public final class AdState$Fail extends AdState {
    public final Throwable error;

    public AdState$Fail(Exception error) {
        this.error = error;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdState$Fail)) {
            return false;
        }
        AdState$Fail state = (AdState$Fail) other;
        // Throwable keeps identity equals, so two Fail states match only when they hold the same
        // exception object.
        if (!Intrinsics.areEqual(this.error, state.error)) {
            return false;
        }
        return true;
    }

    /**
     * Calls error.hashCode() with no null guard, so the error must be non-null whenever this state
     * is hashed.
     */
    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Fail(error=" + this.error + ")";
    }
}
