/*
 * Holds one ad link, with equality, hashing and text form all based on that one field.
 */
package tv.sputnik24.core.domain;

import kotlin.jvm.internal.Intrinsics;

public final class AdModel {
    public final String link;

    public AdModel(String link) {
        this.link = link;
    }

    @Override
    public final String toString() {
        return new StringBuilder("AdModel(link=").append(this.link).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual treats two null links as equal, and hashCode maps null to 0 to stay
        // consistent with that.
        return (obj instanceof AdModel) && Intrinsics.areEqual(this.link, ((AdModel) obj).link);
    }

    @Override
    public final int hashCode() {
        String str = this.link;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
}
