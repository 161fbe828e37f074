/*
 * Success state of AdState holding the loaded Ad; equals, hashCode and toString all derive from
 * that one field, so states with equal ads compare equal.
 */
package tv.sputnik24.ui.viewmodel.state;

import kotlin.jvm.internal.Intrinsics;


import tv.sputnik24.ui.model.Ad;

public final class AdState$LoadedSuccessfully extends AdState {
    public final Ad ad;

    public AdState$LoadedSuccessfully(Ad ad) {
        this.ad = ad;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdState$LoadedSuccessfully)) {
            return false;
        }
        AdState$LoadedSuccessfully state = (AdState$LoadedSuccessfully) other;
        if (!Intrinsics.areEqual(this.ad, state.ad)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Dereferences ad directly, so hashing a state built with a null ad throws
        // NullPointerException.
        return this.ad.hashCode();
    }

    public final String toString() {
        return "LoadedSuccessfully(ad=" + this.ad + ")";
    }
}
