/*
 * Switches the subscription by first fetching a token and, only when that succeeds, passing it to
 * the subscription repository. A token failure comes back as a new Failure with the same error.
 */
package tv.sputnik24.core.domain.usecase.subscribe

import subscriptionswitch.SwitchSubscriptionResult
import tv.sputnik24.core.domain.entity.model.DomainResult
import repository.SubscribeRepository
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending
import tv.sputnik24.core.domain.usecase.token.GetTokenUseCase

class SwitchSubscribeUseCase(
    private val subscribeRepository: SubscribeRepository,
    private val getTokenUseCase: GetTokenUseCase
) {
    suspend operator fun invoke(): DomainResult<SwitchSubscriptionResult> {
        // The repository is never called when the token lookup fails, so no subscribe request is
        // made without a token.
        return when (val tokenResult = getTokenUseCase()) {
            is DomainResult.Failure -> DomainResult.Failure(tokenResult.error)
            is DomainResult.Success -> {
                handleDomainResultSuspending {
                    subscribeRepository.subscribe(tokenData = tokenResult.data.token)
                }
            }
        }

    }
}
