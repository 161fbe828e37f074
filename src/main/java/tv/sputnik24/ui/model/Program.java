/*
 * Represents a broadcast program with a fixed id and a required name, plus a start time, stop time
 * and live flag that can be changed, and it can be sent through a Parcel. Field order in
 * writeToParcel (int, string, long, long, int) must match the reads in Creator exactly. Equality
 * and hashing cover all five fields, including the mutable ones.
 */
package tv.sputnik24.ui.model;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

public final class Program implements Parcelable {
    /**
     * The companion holds no state and has no methods.
     */
    public static final Program.Companion Companion = new Program.Companion(0);
    public static final Parcelable.Creator<Program> CREATOR = new Program.Creator();
    public final int programId;
    public final String programName;
    /**
     * Mutable, as are programTimeStop and programIsLive. Changing any of them alters equals and
     * hashCode, so an instance mutated while it is in a HashSet or is a HashMap key can no longer
     * be found there.
     */
    public long programTimeStart;
    public long programTimeStop;
    public boolean programIsLive;

    public Program(int programId, String programName, long programTimeStart, long programTimeStop, boolean programIsLive) {
        Intrinsics.checkNotNullParameter(programName, "programName");
        this.programId = programId;
        this.programName = programName;
        this.programTimeStart = programTimeStart;
        this.programTimeStop = programTimeStop;
        this.programIsLive = programIsLive;
    }

    @Override
    public final int hashCode() {
        int hash = ((this.programId * 31) + this.programName.hashCode()) * 31;
        long timeStart = this.programTimeStart;
        long timeStop = this.programTimeStop;
        // Each long is folded to an int by XOR-ing its high and low 32 bits, as Long.hashCode
        // does. For example, 0x100000001 folds to 1 ^ 1 = 0, the same as 0.
        int hash2 = ((hash + ((int) (timeStart ^ (timeStart >>> 32)))) * 31) + ((int) (timeStop ^ (timeStop >>> 32)));
        int liveHash = this.programIsLive ? 1 : 0;
        return (hash2 * 31) + liveHash;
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
        if (!(obj instanceof Program)) {
            return false;
        }
        Program program = (Program) obj;
        if (this.programId != program.programId) {
            return false;
        }
        return Intrinsics.areEqual(this.programName, program.programName) && this.programTimeStart == program.programTimeStart && this.programTimeStop == program.programTimeStop && this.programIsLive == program.programIsLive;
    }

    public final String toString() {
        int programId = this.programId;
        String programName = this.programName;
        long programTimeStart = this.programTimeStart;
        long programTimeStop = this.programTimeStop;
        boolean programIsLive = this.programIsLive;
        StringBuilder sb = new StringBuilder("Program(programId=");
        sb.append(programId);
        sb.append(", programName=");
        sb.append(programName);
        sb.append(", programTimeStart=");
        sb.append(programTimeStart);
        sb.append(", programTimeStop=");
        sb.append(programTimeStop);
        sb.append(", programIsLive=");
        sb.append(programIsLive);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.programId);
        parcel.writeString(this.programName);
        parcel.writeLong(this.programTimeStart);
        parcel.writeLong(this.programTimeStop);
        parcel.writeInt(this.programIsLive ? 1 : 0);
    }

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {}
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in the written order:
            // id, name, start, stop. The final int becomes true when it is non-zero.
            return new Program(parcel.readInt(), parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Program[size];
        }
    }
}
