/*
 * A ChannelEffect wrapping one Channel; the constructor stores it without a null check, unlike
 * ShowProgramContent.
 */
package tv.sputnik24.ui.viewmodel.effect;

import tv.sputnik24.ui.model.Channel;

public final class ChannelEffect$ShowChannelContent implements ChannelEffect {
    public final Channel channel;

    public ChannelEffect$ShowChannelContent(Channel channel) {
        this.channel = channel;
    }
}
