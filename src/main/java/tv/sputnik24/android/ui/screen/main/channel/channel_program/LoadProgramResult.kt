/*
 * Asks channelProgramUseCase for a channel's programs and returns its DomainResult unchanged, so
 * callers handle both success and failure.
 */
package tv.sputnik24.android.ui.screen.main.channel.channel_program

import tv.sputnik24.core.domain.entity.model.channel.ProgramDomain
import tv.sputnik24.core.domain.entity.model.DomainResult

internal suspend fun ChannelProgramViewModel.loadProgramResult(channelId: Long): DomainResult<List<ProgramDomain>> =
    channelProgramUseCase.getChannelPrograms(channelId)
