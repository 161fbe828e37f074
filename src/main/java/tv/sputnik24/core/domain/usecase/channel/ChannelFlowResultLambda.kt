/*
 * Fetches one channel remotely through the repository, passing an access token when the token use
 * case succeeds.
 */
package tv.sputnik24.core.domain.usecase.channel

import tv.sputnik24.core.domain.entity.model.DomainResult

class ChannelFlowResultLambda(
    private val useCase: GetChannelFlowUseCase,
    private val channelId: Long
) {

    suspend operator fun invoke() {
        // Any non-Success token result yields a null token, and the fetch still runs with that
        // null.
        val accessToken = (useCase.getTokenUseCase() as? DomainResult.Success)?.data?.value
        useCase.channelRepository.fetch(channelId, accessToken)
    }
}
