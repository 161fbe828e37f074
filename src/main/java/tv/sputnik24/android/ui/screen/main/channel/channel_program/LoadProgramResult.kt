package tv.sputnik24.android.ui.screen.main.channel.channel_program

import program.ChannelProgramList
import result.DomainResult

/**
 * Returns the use case result as is, failures included, for the caller to handle.
 */
internal suspend fun ChannelProgramViewModel.loadProgramResult(channelId: Long): DomainResult<ChannelProgramList> =
    channelProgramUseCase.getChannelPrograms(channelId)
