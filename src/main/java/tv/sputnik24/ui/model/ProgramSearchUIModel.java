/*
 * Immutable search result for a program: id, required title, start and stop times, and optional
 * description and image. It is parcelable, so it can be passed between Android components or
 * nested inside SearchChannel. Equality and hashing compare all six fields, and a null description
 * or image counts as a valid value.
 */
package tv.sputnik24.ui.model;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

public final class ProgramSearchUIModel implements Parcelable {
    public static final Parcelable.Creator<ProgramSearchUIModel> CREATOR = new ProgramSearchUIModel.Creator();
    public final int id;
    public final String title;
    /**
     * Stored as raw longs; this class enforces no ordering between start and stop.
     */
    public final long programTimeStart;
    public final long programTimeStop;
    public final String description;
    public final String image;

    public ProgramSearchUIModel(int id, String title, long programTimeStart, long programTimeStop, String description, String image) {
        // Only title is checked for null. description and image may be null, and writeString
        // accepts null when they are parceled.
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.programTimeStart = programTimeStart;
        this.programTimeStop = programTimeStop;
        this.description = description;
        this.image = image;
    }

    @Override
    public final int hashCode() {
        int hash = ((this.id * 31) + this.title.hashCode()) * 31;
        long timeStart = this.programTimeStart;
        int startHash = (hash + ((int) (timeStart ^ (timeStart >>> 32)))) * 31;
        long timeStop = this.programTimeStop;
        int stopHash = (startHash + ((int) (timeStop ^ (timeStop >>> 32)))) * 31;
        String description = this.description;
        // A null description or image adds 0 to the running value before the next multiply by 31,
        // the same as a string whose hash is 0.
        int descriptionHash = (stopHash + (description == null ? 0 : description.hashCode())) * 31;
        String image = this.image;
        return descriptionHash + (image != null ? image.hashCode() : 0);
    }

    public final String toString() {
        int id = this.id;
        String title = this.title;
        long programTimeStart = this.programTimeStart;
        long programTimeStop = this.programTimeStop;
        String description = this.description;
        String image = this.image;
        StringBuilder sb = new StringBuilder("ProgramSearchUIModel(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", programTimeStart=");
        sb.append(programTimeStart);
        sb.append(", programTimeStop=");
        sb.append(programTimeStop);
        sb.append(", description=");
        sb.append(description);
        sb.append(", image=");
        sb.append(image);
        sb.append(")");
        return sb.toString();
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
        if (!(obj instanceof ProgramSearchUIModel)) {
            return false;
        }
        ProgramSearchUIModel programSearchUIModel = (ProgramSearchUIModel) obj;
        // Compares field by field. areEqual makes two null descriptions or two null images equal,
        // and the longs are compared exactly.
        return this.id == programSearchUIModel.id && Intrinsics.areEqual(this.title, programSearchUIModel.title) && this.programTimeStart == programSearchUIModel.programTimeStart && this.programTimeStop == programSearchUIModel.programTimeStop && Intrinsics.areEqual(this.description, programSearchUIModel.description) && Intrinsics.areEqual(this.image, programSearchUIModel.image);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        parcel.writeLong(this.programTimeStart);
        parcel.writeLong(this.programTimeStop);
        parcel.writeString(this.description);
        parcel.writeString(this.image);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow the write order int, string, long, long, string, string. A null
            // title read back makes the constructor throw.
            return new ProgramSearchUIModel(parcel.readInt(), parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ProgramSearchUIModel[size];
        }
    }
}
