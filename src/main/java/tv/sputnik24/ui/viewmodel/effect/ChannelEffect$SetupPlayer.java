/*
 * A ChannelEffect holding one Channel, stored as passed with no null check.
 */
package tv.sputnik24.ui.viewmodel.effect;

import tv.sputnik24.ui.model.Channel;

public final class ChannelEffect$SetupPlayer implements ChannelEffect {
    public final Channel channel;

    public ChannelEffect$SetupPlayer(Channel channel) {
        this.channel = channel;
    }
}
