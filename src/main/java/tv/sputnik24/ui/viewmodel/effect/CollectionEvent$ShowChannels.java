/*
 * A CollectionEvent carrying a raw List of channels; a null list throws in the constructor before
 * the field is assigned.
 */
package tv.sputnik24.ui.viewmodel.effect;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionEvent$ShowChannels implements CollectionEvent {
    public final List channels;

    public CollectionEvent$ShowChannels(List channels) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        this.channels = channels;
    }
}
