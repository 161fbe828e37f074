package crash

import android.content.Context
import android.content.Intent
import crashreport.CrashReporter

/**
 * The default uncaught-exception handler: records the exception and opens the error screen with it
 * under the extra "error".
 */
class CrashReportHandler(
    private val crashReportHandler: CrashReporter,
    private val context: Context,
    private val startReportActivityIntent: Intent,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, e: Throwable) {
        crashReportHandler.recordException(e)
        context.startActivity(Intent(startReportActivityIntent).putExtra("error", e))
    }
}
