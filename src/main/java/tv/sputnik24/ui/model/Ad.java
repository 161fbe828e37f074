/*
 * Value holder for one ad's link; equality, hashing and printing all use that single field.
 */
package tv.sputnik24.ui.model;


import kotlin.jvm.internal.Intrinsics;

public final class Ad {
    public final String link;

    public Ad(String link) {
        this.link = link;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Ad(link=").append(this.link).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ad)) {
            return false;
        }
        Ad ad = (Ad) obj;
        // areEqual treats two null links as equal, which matches hashCode giving 0 for a null
        // link.
        if (Intrinsics.areEqual(this.link, ad.link)) {
            return true;
        }
        return false;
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
