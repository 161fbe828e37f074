/*
 * Success state of CountriesState holding the loaded country list; equality, hashing and text come
 * from that list, which is stored without copying.
 */
package tv.sputnik24.ui.viewmodel.state;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CountriesState$LoadSuccessfully extends CountriesState {
    public final List countries;

    public CountriesState$LoadSuccessfully(List countries) {
        // Null is rejected at construction, which lets hashCode call countries.hashCode() without
        // a guard.
        Intrinsics.checkNotNullParameter(countries, "countries");
        this.countries = countries;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountriesState$LoadSuccessfully)) {
            return false;
        }
        CountriesState$LoadSuccessfully state = (CountriesState$LoadSuccessfully) other;
        // Ordered element-wise list equality: [A, B] and [B, A] give unequal states.
        if (!Intrinsics.areEqual(this.countries, state.countries)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.countries.hashCode();
    }

    public final String toString() {
        return "LoadSuccessfully(countries=" + this.countries + ")";
    }
}
