package tv.sputnik24.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.util.logger.Log as Logger
import tv.sputnik24.ui.viewmodel.effect.*
import tv.sputnik24.util.SpamPreventHelper

/**
 * Sets or unsets a channel as a favorite.
 *
 * @param channelId The ID of the channel to set or unset as a favorite.
 * @param isFavorite A boolean indicating whether to set the channel as a favorite or not.
 */
internal suspend fun CoroutineScope.setChannelAsFavorite(
    spamHelperSetChannelFavorite: SpamPreventHelper,
    channel2ViewModel: Channel2ViewModel,
    channelId: Int,
    isFavorite: Boolean
) {
    // Exceptions never leave this function: they are logged, and only TokenNotExist reaches the
    // UI.
    try {
        // Wait until the spam prevention helper allows the call
        while (System.currentTimeMillis() - spamHelperSetChannelFavorite.lastCallTime < 200L * spamHelperSetChannelFavorite.clickCounter) {
            // The wait window grows with clickCounter, and each pass sleeps the full window again.
            // With a counter of 3 and the last call 100 ms ago, 100 < 600, so it sleeps 600 ms. It
            // then exits because 700 ≥ 600.
            delay(200L * spamHelperSetChannelFavorite.clickCounter)
        }

        // Set the channel as a favorite in the repository
        val result = try {
            // The result is the favorite state the call reports; it is compared with tempValue
            // below.
            channel2ViewModel.channelInteractor.setChannelAsFavorite(channelId, isFavorite)
        } catch (e: AppException.NetworkException.AccessTokenExpired) {
            try {
                // Try to refresh the access token
                channel2ViewModel.refreshTokenUseCase.invoke()
                // Try to set the channel as a favorite again after refreshing the token
                channel2ViewModel.channelInteractor.setChannelAsFavorite(channelId, isFavorite)
            } catch (e: AppException.NetworkException.RefreshTokenExpired) {
                // Emit an error effect if the refresh token has expired
                channel2ViewModel._channelEffect.emit(`ChannelEffect$ShowError`(e))
                // Returning here skips ApplyFavoriteState.
                return
            }
        }

        // Emit the ApplyFavoriteState effect to apply the favorite state for the channel
        channel2ViewModel._channelEffect.emit(`ChannelEffect$ApplyFavoriteState`())

        Logger.d(
            this,
            "channel $channelId is favorite now $result"
        )

        // Check if the state was changed during the API call
        if (result == spamHelperSetChannelFavorite.tempValue) {
            // Nothing changed, nothing more to do
            return
        } else {
            // If changed, we need to set the channel as a favorite again with the new state
            val secondCallResult =
                channel2ViewModel.channelInteractor.setChannelAsFavorite(
                    channelId,
                    spamHelperSetChannelFavorite.tempValue
                )
            // This second call has no token refresh. Its failure goes to the catch below, and
            // ApplyFavoriteState has already been emitted by then.
            Logger.d(
                this,
                "channel $channelId is favorite now $secondCallResult coz state was changed"
            )
        }

    } catch (e: Exception) {
        // TokenNotExist must be checked before the broader AppException branch.
        when (e) {
            is AppException.TokenNotExist -> {
                Logger.d(
                    this,
                    e.message.toString()
                )
                // Emit an effect to show the authorization dialog
                channel2ViewModel._channelEffect.emit(`ChannelEffect$ShowAuthDialog`.INSTANCE)
            }

            is AppException -> {
                Logger.d(
                    this,
                    e.message.toString()
                )
            }

            else -> {
                e.printStackTrace()
                Logger.e(
                    this,
                    e
                )
            }
        }
    }
}
