/*
 * Success state of Channels2State holding the loaded channel list, with equality, hashing and text
 * taken from that list.
 */
package tv.sputnik24.ui.viewmodel.state;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Channels2State$LoadedSuccessfully extends Channels2State {
    public final List channels;

    public Channels2State$LoadedSuccessfully(ArrayList channels) {
        // Keeps the given ArrayList itself rather than a copy, so mutating it afterwards changes
        // this state's equality and hash.
        this.channels = channels;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Channels2State$LoadedSuccessfully)) {
            return false;
        }
        Channels2State$LoadedSuccessfully state = (Channels2State$LoadedSuccessfully) other;
        // List equality is ordered and element-wise: the same channels as [A, B] and [B, A] give
        // unequal states.
        if (!Intrinsics.areEqual(this.channels, state.channels)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.channels.hashCode();
    }

    public final String toString() {
        return "LoadedSuccessfully(channels=" + this.channels + ")";
    }
}
