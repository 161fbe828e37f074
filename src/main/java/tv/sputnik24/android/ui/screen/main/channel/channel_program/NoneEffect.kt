/*
 * Produces ChannelProgramEffect.None on every invocation of this function object.
 */
package tv.sputnik24.android.ui.screen.main.channel.channel_program

import channelprogram.ChannelProgramEffect

internal object NoneEffect : () -> ChannelProgramEffect {
    override fun invoke(): ChannelProgramEffect = ChannelProgramEffect.None
}
