/*
 * Pairs an integer id with a required, non-null name, and compares and hashes on both fields.
 */
package tv.sputnik24.core.domain;

import kotlin.jvm.internal.Intrinsics;

public final class TagModel {
    public final int id;
    public final String name;

    public TagModel(int id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagModel)) {
            return false;
        }
        TagModel tagModel = (TagModel) obj;
        return this.id == tagModel.id && Intrinsics.areEqual(this.name, tagModel.name);
    }

    public final int hashCode() {
        // This equals id * 31 + name.hashCode(). For id 2 and name "a" it gives 62 + 97 = 159.
        return this.name.hashCode() + (this.id * 31);
    }

    public final String toString() {
        return "TagModel(id=" + this.id + ", name=" + this.name + ")";
    }
}
