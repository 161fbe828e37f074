/*
 * Pairs an integer id with a non-null name and makes the pair Parcelable so it can travel in an
 * Android Parcel. writeToParcel writes the id and then the name, and Creator.createFromParcel
 * reads them back in that same order. Changing the order on one side without the other restores a
 * wrong or failing tag.
 */
package tv.sputnik24.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Tag implements Parcelable {
    /**
     * Android looks up this public static CREATOR field to rebuild Tag instances from a Parcel.
     */
    public static final Parcelable.Creator<Tag> CREATOR = new Creator();
    public final int id;
    public final String name;

    public Tag(int id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tag tag)) {
            return false;
        }
        return this.id == tag.id && Intrinsics.areEqual(this.name, tag.name);
    }

    @Override
    public final int hashCode() {
        // For example, id 2 with name "a" (hash 97) gives 97 + 62 = 159.
        return this.name.hashCode() + (this.id * 31);
    }

    @Override
    public final String toString() {
        return "Tag(id=" + this.id + ", name=" + this.name + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.name);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If the parcel yields a null string, the Tag constructor's null check throws instead
            // of creating a tag without a name.
            return new Tag(parcel.readInt(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Tag[size];
        }
    }
}
