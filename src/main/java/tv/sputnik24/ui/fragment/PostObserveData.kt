package tv.sputnik24.ui.fragment

import kotlin.UnsignedKt

import tv.sputnik24.core.common.AppException

internal suspend fun ChannelFragment.postObserveData() {
     calculateServerDeltaTime()
     val slugFromArgs = arguments?.getString("channelSlug")

     UnsignedKt.i(this, "get channel slug From Args. slug=$slugFromArgs")
     // With no arguments or no channelSlug there is nothing to fetch, so an EmptyChannelException
     // dialog is shown instead.
     slugFromArgs?.let {
         channelViewModel.fetchChannelBySlug(it)
     } ?: run {
         binding
         showSmartErrorDialog(
             AppException.EmptyChannelException,
             callbackPositive = ChannelErrorCallback(this, 1),
             callbackNegative = ChannelErrorCallback(this, 2))
     }
}
