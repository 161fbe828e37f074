/*
 * Polls the subscription info for a token until its active flag differs from the one passed in,
 * then writes the new info to the profile and returns it as a DomainResult. Each round logs the
 * status, waits two seconds and fetches again. There is no limit on rounds, so the call stays
 * suspended until the flag changes, a fetch throws or the coroutine is cancelled.
 */
package tv.sputnik24.core.domain.usecase.subscribe

import repository.SubscribeRepository
import tv.sputnik24.core.domain.entity.model.DomainResult
import subscription.ProfileSubscriptionInfo
import logging.Logger
import kotlinx.coroutines.delay
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending
import tv.sputnik24.core.domain.usecase.profile.UpdateProfileSubscriptionUseCase

/**
 * Any subscription changes check and awaiting until it is changed
 */
class AwaitSubscriptionChangeUseCase(
	private val subscribeRepository: SubscribeRepository,
	private val updateProfileSubscriptionUseCase: UpdateProfileSubscriptionUseCase,
) {
	suspend operator fun invoke(subscriptionInfo: ProfileSubscriptionInfo, token: String): DomainResult<ProfileSubscriptionInfo> =
		handleDomainResultSuspending {
			val currentStatus = subscriptionInfo.active
			Logger.log(this@AwaitSubscriptionChangeUseCase, "Current status: $currentStatus")
			Logger.log(this@AwaitSubscriptionChangeUseCase, "Check new status")
			var newSubscriptionInfo = subscribeRepository.fetchSubscriptionInfo(token)
			// Poll every two seconds until the active flag differs from the initial one
			while (true) {
				Logger.log(this@AwaitSubscriptionChangeUseCase, "New status is: ${newSubscriptionInfo.statusText}")
				// The delay runs before the comparison, so even a first fetch that already differs
				// returns only after two seconds.
				delay(2000L)

				if (newSubscriptionInfo.active != currentStatus) {
					updateProfileSubscriptionUseCase(newSubscriptionInfo)
					break
				}
				Logger.log(this@AwaitSubscriptionChangeUseCase, "Check new status")
				newSubscriptionInfo = subscribeRepository.fetchSubscriptionInfo(token)
			}
			newSubscriptionInfo
		}
}
