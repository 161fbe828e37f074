/*
 * Base application that builds the core component lazily through a subclass hook and calls
 * initLogging in onCreate.
 */
package tv.sputnik24.android.base

import android.app.Application
import core.CoreComponent

abstract class BaseApplication : Application() {

    /**
     * initCoreComponent runs only on the first read of coreComponent, not during onCreate.
     */
    val coreComponent by lazy(
        initializer = {
            initCoreComponent()
        }
    )

    abstract fun initCoreComponent(): CoreComponent

    abstract fun initLogging()

    override fun onCreate() {
        super.onCreate()
        initLogging()
    }
}
