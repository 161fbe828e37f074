/*
 * Returns the subscription from the subscribe repository as a DomainResult built by
 * handleDomainResultSuspending; unlike the other subscribe use cases here, no token is passed.
 */
package tv.sputnik24.core.domain.usecase.subscribe

import repository.SubscribeRepository
import tv.sputnik24.core.domain.entity.model.DomainResult
import subscription.Subscription
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending

class GetSubscriptionUseCase(private val subscribeRepository: SubscribeRepository) {
    suspend operator fun invoke(): DomainResult<Subscription> = handleDomainResultSuspending {
        subscribeRepository.getSubscription()
    }
}
