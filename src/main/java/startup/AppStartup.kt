package startup

import android.app.Application
import logging.Logger

/** Runs once from SputnikApplication.onCreate, after logging is set up. */
object AppStartup {
    fun initialize(application: Application) {
        Logger.log(this, "start ${application.packageName}")
    }
}
