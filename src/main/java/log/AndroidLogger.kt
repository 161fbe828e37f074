/*
 * A Logger delegate that sends plain messages at debug level, and errors at error level together
 * with the throwable.
 */
package log

import android.util.Log
import logging.Logger

/** Writes the app's log to logcat. */
object AndroidLogger : Logger.Delegate {
    override fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun error(tag: String, message: String, e: Throwable?) {
        Log.e(tag, message, e)
    }
}
