/*
 * Fetches the launcher channels, refreshing the access token and trying once more when it has
 * expired, then writes them into the TV provider. The provider's first channel row is reused as
 * the preview channel, and a new one is inserted only when there is none. All programmes of that
 * channel are then deleted and one is inserted per fetched channel, so the home screen shows
 * exactly the latest list.
 */
package tv.sputnik24.worker

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.tv.TvContract
import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.interactor.usecase.GetChannelsForTvLauncherUseCase
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase

/**
 * Publishes the launcher channels on the TV home screen through the TV provider: the app's one
 * preview channel (made once, then reused) holds one programme per channel, replaced on each run.
 */
suspend fun synchronize(
    context: Context,
    getChannelsForTvLauncherUseCase: GetChannelsForTvLauncherUseCase,
    refreshTokenUseCase: RefreshTokenUseCase
) {
    // Only an expired access token gets a refresh and a second attempt. Any other failure, or an
    // expiry on the retry, reaches the caller before the provider is touched.
    val channels = try {
        getChannelsForTvLauncherUseCase.tvLauncherRepository.getChannels()
    } catch (e: AppException.NetworkException.AccessTokenExpired) {
        refreshTokenUseCase.invoke()
        getChannelsForTvLauncherUseCase.tvLauncherRepository.getChannels()
    }
    val resolver = context.contentResolver
    // This one launch intent for the app serves as the channel's app link and as every programme's
    // intent.
    val appLink = Intent(Intent.ACTION_MAIN).setPackage(context.packageName).toUri(Intent.URI_INTENT_SCHEME)
    // The first row the query returns is taken as the app's channel. When the cursor is null or
    // empty, a preview channel is inserted and the user is asked to make it browsable.
    val channelId = resolver.query(TvContract.Channels.CONTENT_URI, arrayOf(TvContract.Channels._ID), null, null, null)
        ?.use { if (it.moveToFirst()) it.getLong(0) else null }
        ?: ContentUris.parseId(resolver.insert(TvContract.Channels.CONTENT_URI, ContentValues().apply {
            put(TvContract.Channels.COLUMN_TYPE, TvContract.Channels.TYPE_PREVIEW)
            put(TvContract.Channels.COLUMN_DISPLAY_NAME, context.applicationInfo.loadLabel(context.packageManager).toString())
            put(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI, appLink)
        })!!).also { TvContract.requestChannelBrowsable(context, it) }
    // Deleting before inserting means channels dropped from the fetched list disappear and a rerun
    // adds no duplicates.
    resolver.delete(TvContract.buildPreviewProgramsUriForChannel(channelId), null, null)
    channels.forEach { channel ->
        resolver.insert(TvContract.PreviewPrograms.CONTENT_URI, ContentValues().apply {
            put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId)
            put(TvContract.PreviewPrograms.COLUMN_TYPE, TvContract.PreviewPrograms.TYPE_CHANNEL)
            put(TvContract.PreviewPrograms.COLUMN_TITLE, channel.name)
            put(TvContract.PreviewPrograms.COLUMN_SHORT_DESCRIPTION, channel.programName)
            put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI, channel.logo)
            put(TvContract.PreviewPrograms.COLUMN_INTENT_URI, appLink)
            // The slug is the only field that ties a programme row back to its channel.
            put(TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID, channel.slug)
        })
    }
}
