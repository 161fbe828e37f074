/*
 * Success state of Categories2State holding the loaded category list; equality, hashing and text
 * follow the list, so element order and contents decide whether two states match.
 */
package tv.sputnik24.ui.viewmodel.state;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Categories2State$LoadedSuccessfully extends Categories2State {
    public final List categories;

    public Categories2State$LoadedSuccessfully(ArrayList categories) {
        // The caller's list is stored as is, with no copy, so later changes to that list show
        // through this state and its hash.
        this.categories = categories;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Categories2State$LoadedSuccessfully)) {
            return false;
        }
        Categories2State$LoadedSuccessfully state = (Categories2State$LoadedSuccessfully) other;
        if (!Intrinsics.areEqual(this.categories, state.categories)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.categories.hashCode();
    }

    public final String toString() {
        return "LoadedSuccessfully(categories=" + this.categories + ")";
    }
}
