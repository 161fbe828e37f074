/*
 * Reducer that replaces any prior program state with Loaded, carrying the constructor's program
 * list and channel id together.
 */
package tv.sputnik24.android.ui.screen.main.channel.channel_program

import program.ChannelProgramList
import channelprogram.ChannelProgramState

internal class ProgramLoadedState(
    private val programs: ChannelProgramList,
    private val channelId: Long,
) : (ChannelProgramState) -> ChannelProgramState {
    override fun invoke(state: ChannelProgramState): ChannelProgramState =
        ChannelProgramState.Loaded(programs, channelId)
}
