/*
 * Reads the current token, fetches the subscription info with it, stores that info in the profile
 * and returns it. A failed token lookup returns its error as a Failure without calling the
 * repository.
 */
package tv.sputnik24.core.domain.usecase.subscribe

import repository.SubscribeRepository
import tv.sputnik24.core.domain.entity.model.DomainResult
import subscription.ProfileSubscriptionInfo
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending
import tv.sputnik24.core.domain.usecase.profile.UpdateProfileSubscriptionUseCase
import tv.sputnik24.core.domain.usecase.token.GetTokenUseCase

class CheckSubscribeUseCase(
	private val subscribeRepository: SubscribeRepository,
	private val getTokenUseCase: GetTokenUseCase,
	private val updateProfileSubscriptionUseCase: UpdateProfileSubscriptionUseCase,
) {
	suspend operator fun invoke(): DomainResult<ProfileSubscriptionInfo> =
		when (val tokenResult = getTokenUseCase()) {
			is DomainResult.Failure -> DomainResult.Failure(tokenResult.error)
			is DomainResult.Success -> handleDomainResultSuspending {
				val subscription = subscribeRepository.fetchSubscriptionInfo(tokenResult.value.token)
				// The profile is updated before returning, so callers get a value the profile
				// already holds.
				updateProfileSubscriptionUseCase(subscription)
				subscription
			}
		}
}
