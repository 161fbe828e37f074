package tv.sputnik24.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.util.logger.Log as Logger
import tv.sputnik24.ui.model.Channel
import tv.sputnik24.ui.viewmodel.effect.*
import tv.sputnik24.ui.viewmodel.state.*

/**
 * Fetches a channel and its program by slug.
 *
 * @param slug The slug of the channel to fetch.
 */
internal suspend fun CoroutineScope.fetchChannelBySlug(
    channel2ViewModel: Channel2ViewModel,
    slug: String
) {
    // The early returns below emit only ShowError, so in those paths the channel state is left at
    // Loading.
    try {
        // Emit the ApplyFavoriteState effect to apply the favorite state for the channel
        channel2ViewModel._channelEffect.emit(`ChannelEffect$ApplyFavoriteState`.INSTANCE)

        // Update the channel state to Loading
        channel2ViewModel._channel.emit(`ChannelState$Loading`.INSTANCE)

        // Fetch the channel by slug from the repository
        val channelModel = try {
            channel2ViewModel.channelInteractor.getChannelBySlug(slug)
        } catch (e: AppException.NetworkException.AccessTokenExpired) {
            // Only one refresh-and-retry. An AccessTokenExpired from the retry is not caught by
            // the sibling catch clauses and falls through to the outer handlers.
            try {
                // Try to refresh the access token
                channel2ViewModel.refreshTokenUseCase.invoke()
                // Try to fetch the channel again after refreshing the token
                channel2ViewModel.channelInteractor.getChannelBySlug(slug)
            } catch (e: AppException.NetworkException.RefreshTokenExpired) {
                // Emit an error effect if the refresh token has expired
                channel2ViewModel._channelEffect.emit(`ChannelEffect$ShowError`(e))
                return
            } catch (e: AppException.NetworkException.AccessDenied) {
                // Emit an error effect if access is denied
                channel2ViewModel._channelEffect.emit(`ChannelEffect$ShowError`(e))
                return
            }
        } catch (e: AppException.NetworkException.AccessDenied) {
            // Emit an error effect if access is denied
            channel2ViewModel._channelEffect.emit(`ChannelEffect$ShowError`(e))
            return
        }

        // Update the channel state to LoadedSuccessfully
        channel2ViewModel._channel.emit(`ChannelState$LoadedSuccessfully`(Channel.fromCoreModel(channelModel)))

        // Fetch the program by channel ID
        channel2ViewModel.viewModelScope.launch(Dispatchers.IO) {
            // Runs in viewModelScope, not the calling scope, so it does not hold up the effects
            // below and is not cancelled with the caller.
            fetchProgramByChannelId(channel2ViewModel, channelModel.id)
        }

        // Show the channel content based on its availability
        channelModel.source?.let {
            // With a source, ShowChannelContent is emitted before SetupPlayer, in that order.
            channel2ViewModel._channelEffect.emit(
                `ChannelEffect$ShowChannelContent`(
                    Channel.fromCoreModel(
                        channelModel
                    )
                )
            )
            channel2ViewModel._channelEffect.emit(
                `ChannelEffect$SetupPlayer`(
                    Channel.fromCoreModel(
                        channelModel
                    )
                )
            )
        } ?: kotlin.run {
            // Without a source, no player is set up.
            channel2ViewModel._channelEffect.emit(
                `ChannelEffect$ShowNotAvailableChannelContent`(
                    Channel.fromCoreModel(
                        channelModel
                    )
                )
            )
        }
    } catch (e: AppException.TokenExpired) {
        // Must stay ahead of the generic Exception clause, or TokenExpired would be handled there.
        Logger.i(this, "Token is null")
        // Update the channel state to Fail with the TokenExpired exception
        channel2ViewModel._channel.emit(`ChannelState$Fail`(e))
        // Emit an error effect with the TokenExpired exception
        channel2ViewModel._channelEffect.emit(`ChannelEffect$ShowError`(e))
    } catch (e: Exception) {
        e.printStackTrace()
        Logger.e(this, e)
        // Update the channel state to Fail with the generic exception
        channel2ViewModel._channel.emit(`ChannelState$Fail`(e))
        // Emit an error effect with the generic exception
        channel2ViewModel._channelEffect.emit(`ChannelEffect$ShowError`(e))
    }
}
