/*
 * Computes the server time delta first, then loads the channel named by the channelSlug argument.
 * If there is no slug, it shows an empty-channel error instead, and both its action and its
 * dismissal force navigation back.
 */
package tv.sputnik24.ui.fragment

import tv.sputnik24.core.util.logger.i

import tv.sputnik24.core.common.AppException

internal suspend fun ChannelFragment.postObserveDataBlock() {
     calculateServerDeltaTime()
     val slugFromArgs = arguments?.getString("channelSlug")

     i(this, "get channel slug From Args. slug=$slugFromArgs")
     slugFromArgs?.let {
         channelViewModel.fetchChannelBySlug(it)
     } ?: run {
         showSmartErrorDialog(
             AppException.EmptyChannelException,
             action = { mainActivity.navigateBackForced() },
             onDismiss = { mainActivity.navigateBackForced() })
     }
}
