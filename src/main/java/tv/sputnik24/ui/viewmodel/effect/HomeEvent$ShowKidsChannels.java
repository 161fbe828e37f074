/*
 * A HomeEvent shaped like ShowChannels, with an ArrayList stored unchecked, but a separate type
 * for instanceof checks.
 */
package tv.sputnik24.ui.viewmodel.effect;

import java.util.ArrayList;
import java.util.List;

public final class HomeEvent$ShowKidsChannels implements HomeEvent {
    public final List channels;

    public HomeEvent$ShowKidsChannels(ArrayList channels) {
        this.channels = channels;
    }
}
