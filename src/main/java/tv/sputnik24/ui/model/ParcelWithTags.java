/*
 * Wraps a list of InterestTag so the whole list can pass through a Parcel. The list is written as
 * a count followed by each tag's own parcel form. The Creator reads the count, then that many tags
 * through InterestTag.CREATOR, and collects them into a new ArrayList.
 */
package tv.sputnik24.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelWithTags implements Parcelable {
    public static final Parcelable.Creator<ParcelWithTags> CREATOR = new ParcelWithTags.Creator();
    /**
     * Untyped list whose elements must all be InterestTag, because writeToParcel casts each
     * element to that type.
     */
    public final List data;

    public ParcelWithTags(ArrayList data) {
        this.data = data;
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
        if (!(obj instanceof ParcelWithTags)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((ParcelWithTags) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return "ParcelWithTags(data=" + this.data + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List list = this.data;
        // The size prefix tells the reader how many tag records follow; an empty list writes only
        // 0.
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((InterestTag) it.next()).writeToParcel(parcel, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            // A negative size makes the ArrayList constructor throw before the loop runs.
            ArrayList arrayList = new ArrayList(size);
            // Reads exactly size records in sequence. Each call consumes one tag's int, string and
            // int from the parcel's current position.
            for (int index = 0; index != size; index++) {
                arrayList.add(InterestTag.CREATOR.createFromParcel(parcel));
            }
            return new ParcelWithTags(arrayList);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ParcelWithTags[size];
        }
    }
}
