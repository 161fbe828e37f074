/*
 * Holds the loaded userpic list, which is checked non-null on entry, and bases equals, hashCode
 * and toString on that list.
 */
package tv.sputnik24.ui.viewmodel.state;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserpicCollectionState$SuccessfullyLoaded extends UserpicCollectionState {

    public final List userpicCollection;

    public UserpicCollectionState$SuccessfullyLoaded(List userpicCollection) {

        // Rejects a null list up front, so hashCode below can call the list directly.
        Intrinsics.checkNotNullParameter(userpicCollection, "userpicCollection");
        this.userpicCollection = userpicCollection;

    }

    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof UserpicCollectionState$SuccessfullyLoaded)) {
            return false;
        }
        UserpicCollectionState$SuccessfullyLoaded successfullyLoaded = (UserpicCollectionState$SuccessfullyLoaded) o;
        // List equality compares elements pairwise in order, so two states with equal userpics in
        // the same order match.
        if (!Intrinsics.areEqual(userpicCollection, successfullyLoaded.userpicCollection)) {
            return false;
        }
        return true;

    }

    public final int hashCode() {

        // List.hashCode combines the element hashes in order, so equal lists give equal hashes
        // here.
        return userpicCollection.hashCode();

    }

    public final String toString() {

        return "SuccessfullyLoaded(userpicCollection=" + userpicCollection + ")";

    }

}
