/*
 * Loads a channel's program list straight from the repository's remote source, with no local
 * lookup. It wraps the outcome in a DomainResult via handleDomainResultSuspending.
 */
package tv.sputnik24.core.domain.usecase.channel

import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.adapter.channel.ChannelRepository
import tv.sputnik24.core.domain.entity.model.channel.ProgramDomain
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending

class GetChannelProgramUseCase(
    private val channelRepository: ChannelRepository
) {
    suspend fun getChannelPrograms(channelId: Long): DomainResult<List<ProgramDomain>> {
        return handleDomainResultSuspending { channelRepository.channelRemoteSource.loadProgram(channelId) }
    }
}
