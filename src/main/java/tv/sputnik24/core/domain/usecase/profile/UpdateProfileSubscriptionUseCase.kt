/*
 * Saves a new subscription status only when it differs from the one the profile repository already
 * holds. Before saving, it clears the channel cache.
 */
package tv.sputnik24.core.domain.usecase.profile

import subscription.ProfileSubscriptionInfo
import logging.Logger
import tv.sputnik24.core.domain.adapter.profile.ProfileRepository
import tv.sputnik24.core.domain.entity.model.subscribtion.SubStatus
import tv.sputnik24.core.domain.usecase.RemoveCacheUseCase

class UpdateProfileSubscriptionUseCase(
    private val profileRepository: ProfileRepository,
    private val removeCacheUseCase: RemoveCacheUseCase,
) {

    suspend operator fun invoke(subscription: ProfileSubscriptionInfo) {
        val newSubscription = subscription.subStatus()
        val currentSubscription: SubStatus = profileRepository.getSubscription()
        Logger.log(this, "Update subscription: new-${newSubscription}, current-${currentSubscription}")
        // Equal statuses return here, so repeating the same update leaves both the cache and the
        // stored status untouched.
        if (newSubscription == currentSubscription) return
        // The cache is cleared before the save, so if clearCache throws, the old status stays
        // stored.
        removeCacheUseCase.clearCache(RemoveCacheUseCase.Options.Channel)
        profileRepository.saveSubscription(subscription.subStatus())
    }
}
