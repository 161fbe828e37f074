/*
 * Pairs a category id with a saved Parcelable state, and both fields together decide equality,
 * hashing and the printed form.
 */
package tv.sputnik24.ui.viewmodel.state;

import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerState {

    public int categoryId;
    /**
     * May be null, and both equals and hashCode handle that case.
     */
    public Parcelable state;

    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof RecyclerState)) {
            return false;
        }
        RecyclerState recyclerState = (RecyclerState) o;
        if (categoryId != recyclerState.categoryId) {
            return false;
        }
        if (!Intrinsics.areEqual(state, recyclerState.state)) {
            return false;
        }
        return true;

    }

    public final int hashCode() {

        // Combines the two fields as categoryId*31 plus the state's hash, or 0 for a null state;
        // for example, id 2 with no state gives 62.
        int i = categoryId * 31;
        Parcelable parcelable = state;
        return i + (parcelable == null ? 0 : parcelable.hashCode());

    }

    public final String toString() {

        return "RecyclerState(categoryId=" + categoryId + ", state=" + state + ")";

    }

}
