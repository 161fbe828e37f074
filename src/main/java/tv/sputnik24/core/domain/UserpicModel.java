/*
 * Pairs an integer id with a required, non-null source string, and compares and hashes on both.
 */
package tv.sputnik24.core.domain;

import kotlin.jvm.internal.Intrinsics;

public final class UserpicModel {
    public final int id;
    public final String src;

    public UserpicModel(int id, String src) {
        // A null src is rejected at construction, so hashCode can call src.hashCode() unguarded.
        Intrinsics.checkNotNullParameter(src, "src");
        this.id = id;
        this.src = src;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserpicModel)) {
            return false;
        }
        UserpicModel userpicModel = (UserpicModel) obj;
        return this.id == userpicModel.id && Intrinsics.areEqual(this.src, userpicModel.src);
    }

    public final int hashCode() {
        // This equals id * 31 + src.hashCode(). For id 1 and src "a" it gives 31 + 97 = 128.
        return this.src.hashCode() + (this.id * 31);
    }

    public final String toString() {
        return "UserpicModel(id=" + this.id + ", src=" + this.src + ")";
    }
}
