package crashreport

import logging.Logger

/**
 * Records uncaught exceptions. The app's crash service (Firebase Crashlytics) needs a Firebase
 * project configuration that can't be had here, so the record goes to the app's log.
 */
class CrashReporter private constructor() {

    fun recordException(e: Throwable) {
        Logger.logError(this, "uncaught: ${e.javaClass.simpleName}", e)
    }

    companion object {
        private val instance = CrashReporter()

        fun getInstance(): CrashReporter = instance
    }
}
