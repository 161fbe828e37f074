/*
 * A ChannelEffect wrapping one Channel, shaped like ShowChannelContent but a separate type, so
 * instanceof tells the two apart.
 */
package tv.sputnik24.ui.viewmodel.effect;

import tv.sputnik24.ui.model.Channel;

public final class ChannelEffect$ShowNotAvailableChannelContent implements ChannelEffect {
    public final Channel channel;

    public ChannelEffect$ShowNotAvailableChannelContent(Channel channel) {
        this.channel = channel;
    }
}
