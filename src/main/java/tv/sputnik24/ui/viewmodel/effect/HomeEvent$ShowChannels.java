/*
 * A HomeEvent holding a channels List, taken as an ArrayList and stored unchecked.
 */
package tv.sputnik24.ui.viewmodel.effect;

import java.util.ArrayList;
import java.util.List;

public final class HomeEvent$ShowChannels implements HomeEvent {
    public final List channels;

    public HomeEvent$ShowChannels(ArrayList channels) {
        this.channels = channels;
    }
}
