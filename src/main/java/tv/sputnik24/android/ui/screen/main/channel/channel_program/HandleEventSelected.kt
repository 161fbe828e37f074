/*
 * Reacts to a program selection by calling loadProgram with the event's channel id.
 */
package tv.sputnik24.android.ui.screen.main.channel.channel_program

import channelprogram.ChannelProgramEvent

internal suspend fun ChannelProgramViewModel.handleEventSelected(event: ChannelProgramEvent.ChannelProgramSelected) {
    loadProgram(event.channelId)
}
