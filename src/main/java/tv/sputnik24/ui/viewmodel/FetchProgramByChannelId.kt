package tv.sputnik24.ui.viewmodel

import kotlinx.coroutines.CoroutineScope

import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.util.logger.Log as Logger
import tv.sputnik24.ui.model.Program
import tv.sputnik24.ui.viewmodel.effect.*
import tv.sputnik24.ui.viewmodel.state.*

/**
 * Fetches the program for a given channel ID.
 *
 * @param channelId The ID of the channel for which to fetch the program.
 */
internal suspend fun CoroutineScope.fetchProgramByChannelId(
    channel2ViewModel: Channel2ViewModel,
    channelId: Int
) {
    // Every failure is reported to the UI as FetchChannelProgramException, whatever the original
    // cause was. The original cause is kept only in the program state.
    try {
        // Update the program state to Loading
        channel2ViewModel._program.emit(`ProgramState$Loading`.INSTANCE)

        // Emit the ApplyFavoriteState effect to apply the favorite state for the channel
        channel2ViewModel._channelEffect.emit(`ChannelEffect$ApplyFavoriteState`.INSTANCE)

        // Fetch the program from the repository
        val response = try {
            channel2ViewModel.channelInteractor.getProgramByChannelId(channelId)
        } catch (e: AppException.NetworkException.AccessTokenExpired) {
            // Single retry after refresh. On RefreshTokenExpired the early return leaves the
            // program state at Loading.
            try {
                // Try to refresh the access token
                channel2ViewModel.refreshTokenUseCase.invoke()
                // Try to fetch the program again after refreshing the token
                channel2ViewModel.channelInteractor.getProgramByChannelId(channelId)
            } catch (e: AppException.NetworkException.RefreshTokenExpired) {
                // Emit an error effect if the refresh token has expired
                channel2ViewModel._channelEffect.emit(`ChannelEffect$ShowError`(e))
                return
            }
        }

        // Map the response to a list of Program models
        val programModels = response.map { programModel ->
            Program(
                programModel.id,
                programModel.title,
                programModel.start,
                programModel.stop,
                programModel.isLive
            )
        }

        // Adjust the program time based on the device's delta time
        programModels.forEach { program ->
            program.programTimeStart +=
                channel2ViewModel.deviceServerDeltaTime
            // Times are shifted in place, so Program's time fields must stay mutable. For example,
            // a delta of 3000 moves a start of 100000 to 103000. The default delta of 0 leaves the
            // times unchanged.
            program.programTimeStop +=
                channel2ViewModel.deviceServerDeltaTime
        }

        // Update the program state to LoadedSuccessfully
        channel2ViewModel._program.emit(`ProgramState$LoadedSuccessfully`(ArrayList(programModels)))

        // Show the program content
        channel2ViewModel._channelEffect.emit(`ChannelEffect$ShowProgramContent`(programModels))
    } catch (e: AppException) {
        // Update the program state to Fail with the exception
        channel2ViewModel._program.emit(`ProgramState$Fail`(e))
        // Emit an error effect with the FetchChannelProgramException
        channel2ViewModel._channelEffect.emit(`ChannelEffect$ShowError`(AppException.FetchChannelProgramException))
        Logger.d(this, e.message.toString())
    } catch (e: Exception) {
        // Update the program state to Fail with the generic exception
        channel2ViewModel._program.emit(`ProgramState$Fail`(e))
        // Emit an error effect with the FetchChannelProgramException
        channel2ViewModel._channelEffect.emit(`ChannelEffect$ShowError`(AppException.FetchChannelProgramException))
        e.printStackTrace()
        Logger.e(this, e)
    }
}
