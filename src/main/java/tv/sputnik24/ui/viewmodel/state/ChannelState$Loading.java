/*
 * Stateless loading marker of ChannelState, shared as one instance.
 */
package tv.sputnik24.ui.viewmodel.state;

public final class ChannelState$Loading extends ChannelState {

    public static final ChannelState$Loading INSTANCE = new ChannelState$Loading();
}
