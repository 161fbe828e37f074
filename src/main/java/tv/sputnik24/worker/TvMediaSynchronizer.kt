/*
 * Runs as a WorkManager worker that injects its two use cases from the app component and passes
 * them, with the context, to synchronize. Injection happens inside doWork after the version check,
 * so the lateinit fields are unset before that point. Every exception ends in Result.failure
 * rather than a retry.
 */
package tv.sputnik24.worker

import android.content.Context
import android.os.Build

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import javax.inject.Inject

import tv.sputnik24.Sputnik24App
import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.interactor.usecase.GetChannelsForTvLauncherUseCase
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase
import tv.sputnik24.core.util.logger.Log
import tv.sputnik24.core.util.logger.e

class TvMediaSynchronizer(
    private val context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    @Inject
    lateinit var getChannelsForTvLauncherUseCase: GetChannelsForTvLauncherUseCase

    @Inject
    lateinit var refreshTokenUseCase: RefreshTokenUseCase

    override suspend fun doWork(): Result {
        return try {
            // Below API 26 the worker fails at once through the AppException branch and skips
            // injection.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                throw AppException.LauncherScreenChannelsNotSupported
            }
            (context.applicationContext as Sputnik24App).appComponent.inject(this@TvMediaSynchronizer)
            synchronize(
                context = context,
                getChannelsForTvLauncherUseCase = getChannelsForTvLauncherUseCase,
                refreshTokenUseCase = refreshTokenUseCase
            )
            Result.success()
        } catch (ae: AppException) {
            Log.d(ae.message.toString())
            Result.failure()
        } catch (ex: Exception) {
            ex.printStackTrace()
            e("ex: ${ex.message}")
            Result.failure()
        }
    }
}
