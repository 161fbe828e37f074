/*
 * UI model of a TV channel and its current program: id, name, logo, slug, and the program's name,
 * progress, description and image. It is Parcelable so it can travel in a Bundle, and it
 * implements ChannelAdapterItem so it can share a collection with ChannelShimmerItem.
 * Companion.fromCoreModel copies a core Channel2Model field for field, and the nested Creator
 * rebuilds an instance from a Parcel. equals and hashCode cover all eight fields.
 */
package tv.sputnik24.ui.model;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.domain.Channel2Model;

public final class Channel2 implements Parcelable, ChannelAdapterItem {
    public static final Companion Companion = new Companion(0);
    /**
     * The Parcelable framework looks up this field by the name CREATOR to rebuild instances.
     */
    public static final Parcelable.Creator<Channel2> CREATOR = new Creator();
    public final int id;
    public final String logo;
    public final String name;
    public final String programDescription;
    public final String programImage;
    public final String programName;
    public final int programProgress;
    public final String slug;

    public Channel2(int id, String name, String logo, String programName, int programProgress, String slug, String programDescription, String programImage) {
        // name, programName and slug must be non-null; logo, programDescription and programImage
        // may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(programName, "programName");
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.programName = programName;
        this.programProgress = programProgress;
        this.slug = slug;
        this.programDescription = programDescription;
        this.programImage = programImage;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Channel2)) {
            return false;
        }
        Channel2 channel2 = (Channel2) obj;
        if (this.id != channel2.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, channel2.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, channel2.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programName, channel2.programName)) {
            return false;
        }
        if (this.programProgress != channel2.programProgress) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, channel2.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programDescription, channel2.programDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programImage, channel2.programImage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iM = ((this.id * 31) + this.name.hashCode()) * 31;
        String str = this.logo;
        // Nullable fields contribute 0 to the hash. programProgress is an int, so it is added as
        // is before the next multiply by 31.
        int iM2 = ((((iM + (str == null ? 0 : str.hashCode())) * 31) + this.programName.hashCode()) * 31 + this.programProgress) * 31;
        int iM3 = (iM2 + this.slug.hashCode()) * 31;
        String str2 = this.programDescription;
        int iHashCode = (iM3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.programImage;
        return iHashCode + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Channel2(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", logo=");
        sb.append(this.logo);
        sb.append(", programName=");
        sb.append(this.programName);
        sb.append(", programProgress=");
        sb.append(this.programProgress);
        sb.append(", slug=");
        sb.append(this.slug);
        sb.append(", programDescription=");
        sb.append(this.programDescription);
        sb.append(", programImage=");
        return sb.append(this.programImage).append(")").toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order must match the read order in Creator.createFromParcel: an int, three
        // strings, an int, then three strings. Moving or adding a field on one side alone shifts
        // every later value.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.logo);
        parcel.writeString(this.programName);
        parcel.writeInt(this.programProgress);
        parcel.writeString(this.slug);
        parcel.writeString(this.programDescription);
        parcel.writeString(this.programImage);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor whose int is ignored; the Companion field's initializer uses it.
         */
        public Companion(int i) {
            this();
        }

        public static Channel2 fromCoreModel(Channel2Model channel) {
            Intrinsics.checkNotNullParameter(channel, "channel");
            // Copies all eight fields in constructor order, so a null name, programName or slug on
            // the core model throws here.
            return new Channel2(channel.id, channel.name, channel.logo, channel.programName, channel.programProgress, channel.slug, channel.programDescription, channel.programImage);
        }
    }

    public static final class Creator implements Parcelable.Creator<Channel2> {
        @Override // android.os.Parcelable.Creator
        public final Channel2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so these reads follow the write order: id,
            // name, logo, programName, programProgress, slug, programDescription, programImage. A
            // null read for name, programName or slug fails the constructor's checks.
            return new Channel2(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Channel2[] newArray(int i) {
            // Returns an array of the requested size whose slots start null.
            return new Channel2[i];
        }
    }
}
