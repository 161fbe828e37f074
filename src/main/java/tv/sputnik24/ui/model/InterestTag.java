/*
 * Carries one interest tag (id, required name, selection flag) as an immutable value that can pass
 * through Android's Parcel. writeToParcel writes an int, a string and an int in that order, and
 * the nested Creator reads them back in the same order, so the two must always change together.
 */
package tv.sputnik24.ui.model;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

public final class InterestTag implements Parcelable {
    public static final Parcelable.Creator<InterestTag> CREATOR = new InterestTag.Creator();

    public final int tagId;
    public final String tagName;
    public final boolean isSelected;

    public InterestTag(String tagName, int tagId, boolean isSelected) {
        Intrinsics.checkNotNullParameter(tagName, "tagName");
        this.tagId = tagId;
        this.tagName = tagName;
        this.isSelected = isSelected;
    }

    @Override
    public final int hashCode() {
        int hash = ((this.tagId * 31) + this.tagName.hashCode()) * 31;
        int selectedHash = this.isSelected ? 1 : 0;
        return hash + selectedHash;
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
        if (!(obj instanceof InterestTag)) {
            return false;
        }
        InterestTag interestTag = (InterestTag) obj;
        if (this.tagId != interestTag.tagId) {
            return false;
        }
        return Intrinsics.areEqual(this.tagName, interestTag.tagName) && this.isSelected == interestTag.isSelected;
    }

    public final String toString() {
        return "InterestTag(tagId=" + this.tagId + ", tagName=" + this.tagName + ", isSelected=" + this.isSelected + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.tagId);
        parcel.writeString(this.tagName);
        // The boolean is stored as an int, 1 for true and 0 for false; the reader treats any
        // non-zero value as true.
        parcel.writeInt(this.isSelected ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int tagId = parcel.readInt();
            // If the parcel holds a null string here, the constructor's not-null check throws
            // rather than building a tag with no name.
            String tagName = parcel.readString();
            boolean isSelected = parcel.readInt() != 0;
            // The constructor takes its arguments as name, id, flag, which is not the read order
            // of id, name, flag, so the locals keep the mapping explicit.
            return new InterestTag(tagName, tagId, isSelected);
        }

        @Override
        public final Object[] newArray(int size) {
            // Per the Parcelable.Creator contract, returns a typed array of the given length with
            // every slot null.
            return new InterestTag[size];
        }
    }
}
