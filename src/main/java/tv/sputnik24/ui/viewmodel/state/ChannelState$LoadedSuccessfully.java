/*
 * Wraps the Channel from a successful load as a ChannelState value that can be compared, hashed
 * and printed as LoadedSuccessfully(channel=...).
 */
package tv.sputnik24.ui.viewmodel.state;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.ui.model.Channel;

/**
 * Success state for one Channel. Equality and hashing follow channel only.
 */
public final class ChannelState$LoadedSuccessfully extends ChannelState {
    public final Channel channel;

    public ChannelState$LoadedSuccessfully(Channel channel) {
        // No null check; a null channel makes hashCode throw, while equals still works because
        // Intrinsics.areEqual handles null on either side.
        this.channel = channel;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelState$LoadedSuccessfully)) {
            return false;
        }
        ChannelState$LoadedSuccessfully state = (ChannelState$LoadedSuccessfully) other;
        // The result rests on Channel's own equals; if Channel keeps identity equality, only the
        // same Channel object matches.
        if (!Intrinsics.areEqual(this.channel, state.channel)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.channel.hashCode();
    }

    public final String toString() {
        return "LoadedSuccessfully(channel=" + this.channel + ")";
    }
}
