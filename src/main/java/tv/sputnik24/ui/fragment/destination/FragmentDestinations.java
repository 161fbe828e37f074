/*
 * Names the screens the app navigates between, as a Parcelable enum so a destination can travel in
 * a Bundle. Each constant's tag equals its own name. A value is written as its name() and read
 * back with valueOf, so writer and reader agree only while the constant names stay unchanged.
 */
package tv.sputnik24.ui.fragment.destination;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum FragmentDestinations implements Parcelable {
    SPLASHSCREEN_FRAGMENT("SPLASHSCREEN_FRAGMENT"),
    PLAYER_CHAT_FRAGMENT("PLAYER_CHAT_FRAGMENT"),
    CHANNEL_FRAGMENT("CHANNEL_FRAGMENT"),
    SEARCH_FRAGMENT("SEARCH_FRAGMENT"),
    HOME_FRAGMENT("HOME_FRAGMENT"),
    SETTINGS_FRAGMENT("SETTINGS_FRAGMENT"),
    CHANNELS_COLLECTION_FRAGMENT("CHANNELS_COLLECTION_FRAGMENT");

    public static final Parcelable.Creator<FragmentDestinations> CREATOR = new Parcelable.Creator<FragmentDestinations>() {
        @Override
        public FragmentDestinations createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException for a name not among the seven constants,
            // and NullPointerException for a null string.
            return FragmentDestinations.valueOf(parcel.readString());
        }

        @Override
        public FragmentDestinations[] newArray(int size) {
            return new FragmentDestinations[size];
        }
    };
    private final String tag;

    @Override
    public int describeContents() {
        return 0;
    }

    FragmentDestinations(String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return this.tag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(name());
    }
}
