package tv.sputnik24.core.domain.usecase.channel

import ac.toAccessToken

class ChannelFlowResultLambda(
    private val useCase: GetChannelFlowUseCase,
    private val channelId: Long
) {

    suspend operator fun invoke() {
        // With no access token available, the fetch still runs with a null token.
        val accessToken = useCase.getTokenUseCase().toAccessToken()?.token
        useCase.channelRepository.fetch(channelId, accessToken)
    }
}
