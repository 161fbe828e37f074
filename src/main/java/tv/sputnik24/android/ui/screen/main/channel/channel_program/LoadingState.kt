/*
 * Reducer that replaces whatever program state it receives with ChannelProgramState.Loading.
 */
package tv.sputnik24.android.ui.screen.main.channel.channel_program

import channelprogram.ChannelProgramState

internal object LoadingState : (ChannelProgramState) -> ChannelProgramState {
    override fun invoke(state: ChannelProgramState): ChannelProgramState = ChannelProgramState.Loading
}
