/*
 * Failure state of DevicesListState holding the error from a failed device list load, compared,
 * hashed and printed via that error alone.
 */
package tv.sputnik24.ui.viewmodel.state;

import kotlin.jvm.internal.Intrinsics;

public final class DevicesListState$Fail extends DevicesListState {
    public final Throwable error;

    public DevicesListState$Fail(Exception error) {
        // No null check here; a null error makes hashCode throw NullPointerException, while equals
        // would still return a result through Intrinsics.areEqual.
        this.error = error;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DevicesListState$Fail)) {
            return false;
        }
        DevicesListState$Fail state = (DevicesListState$Fail) other;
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
