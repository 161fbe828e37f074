/*
 * Hands out the application object as the context, so it lives as long as the app.
 */
package di

import android.app.Application
import android.content.Context

/** Provides the application context. */
class AppContextModule(private val application: Application) {
    val appContext: Context get() = application
}
