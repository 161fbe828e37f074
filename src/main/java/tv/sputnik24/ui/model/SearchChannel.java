/*
 * Describes a channel found by search, with id, required name and slug, an optional logo and an
 * optional program of type ProgramSearchUIModel. Parceling writes the scalar fields, then a 0/1
 * presence flag, and then the nested program's own fields only when the flag is 1. The Creator
 * reads in the same order and builds the program through ProgramSearchUIModel.CREATOR.
 */
package tv.sputnik24.ui.model;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

public final class SearchChannel implements Parcelable {
    public static final Parcelable.Creator<SearchChannel> CREATOR = new SearchChannel.Creator();
    public final int id;
    public final String name;
    public final String logo;
    public final String slug;
    /**
     * May be null; hashCode, equals and the parcel format each handle the missing case explicitly.
     */
    public final ProgramSearchUIModel program;

    public SearchChannel(int id, String name, String logo, String slug, ProgramSearchUIModel program) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.slug = slug;
        this.program = program;
    }

    @Override
    public final int hashCode() {
        int hash = ((this.id * 31) + this.name.hashCode()) * 31;
        String logo = this.logo;
        int hash2 = (((hash + (logo == null ? 0 : logo.hashCode())) * 31) + this.slug.hashCode()) * 31;
        ProgramSearchUIModel program = this.program;
        // A null program adds 0 at the last step. Otherwise the program's value hash is mixed in,
        // so two channels holding equal but distinct program objects hash alike.
        return hash2 + (program != null ? program.hashCode() : 0);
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
        if (!(obj instanceof SearchChannel)) {
            return false;
        }
        SearchChannel searchChannel = (SearchChannel) obj;
        return this.id == searchChannel.id && Intrinsics.areEqual(this.name, searchChannel.name) && Intrinsics.areEqual(this.logo, searchChannel.logo) && Intrinsics.areEqual(this.slug, searchChannel.slug) && Intrinsics.areEqual(this.program, searchChannel.program);
    }

    public final String toString() {
        int id = this.id;
        String name = this.name;
        String logo = this.logo;
        String slug = this.slug;
        ProgramSearchUIModel program = this.program;
        StringBuilder sb = new StringBuilder("SearchChannel(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", logo=");
        sb.append(logo);
        sb.append(", slug=");
        sb.append(slug);
        sb.append(", program=");
        sb.append(program);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.logo);
        parcel.writeString(this.slug);
        ProgramSearchUIModel program = this.program;
        // The presence flag keeps the reader aligned. With 0, nothing more follows for the
        // program; with 1, the program's six fields follow immediately.
        if (program == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            program.writeToParcel(parcel, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The presence int is read last among the arguments, just before the nested program,
            // as the writer orders them. A value of 0 yields null, and any other value makes the
            // reader parse a program.
            return new SearchChannel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : ProgramSearchUIModel.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int size) {
            return new SearchChannel[size];
        }
    }
}
