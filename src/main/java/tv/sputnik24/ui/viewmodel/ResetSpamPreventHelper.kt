package tv.sputnik24.ui.viewmodel

import kotlinx.coroutines.delay

import tv.sputnik24.util.SpamPreventHelper

/**
 * Wait until the job is completed and then wait for 1 second before resetting the click counter
 */
internal suspend fun resetSpamPreventHelper(
    spamHelperSetChannelFavorite: SpamPreventHelper
) {
    // A pending change finishes first; a null job means no wait.
    spamHelperSetChannelFavorite.changingJob?.join()
    // If the click counter is already 1, no need to wait or reset
    if (spamHelperSetChannelFavorite.clickCounter != 1L) {
        // After one quiet second the counter returns to 1, so the next wait window drops back to
        // 200 ms.
        delay(1000)
        spamHelperSetChannelFavorite.clickCounter = 1
        spamHelperSetChannelFavorite.changingJob = null
    }
}
