/*
 * Failure state of CountriesState holding the error from a failed country list load; equality,
 * hashing and text come from that error.
 */
package tv.sputnik24.ui.viewmodel.state;

import kotlin.jvm.internal.Intrinsics;

public final class CountriesState$Fail extends CountriesState {
    public final Throwable error;

    public CountriesState$Fail(Exception error) {
        this.error = error;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountriesState$Fail)) {
            return false;
        }
        CountriesState$Fail state = (CountriesState$Fail) other;
        // Throwable does not override equals, so only a state wrapping the same exception object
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
