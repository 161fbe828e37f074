/*
 * Application entry point that builds the core dependency component from its modules, routes
 * logging to the Android logger and runs startup initialisation. A companion object holds one
 * CookieManager for the process, with its policy set when the class is first loaded.
 */
package tv.sputnik24.android

import androidx.core.content.ContextCompat
import chatmapper.ChatMapper
import chatmodule.ChatMapperModule
import com.varni.vastushastraintelugu.R
import core.CoreComponent
import core.CoreComponentImpl
import di.AppContextModule
import di.RepositoryModule
import dispatchers.DispatchersProvider
import java.net.CookieManager
import java.net.CookiePolicy
import log.AndroidLogger
import logging.Logger
import startup.AppStartup
import tv.sputnik24.android.base.BaseApplication

class SputnikApplication : BaseApplication() {
    override fun initCoreComponent(): CoreComponent {
        // Both colours are resolved once here, and the options lambda below only returns these
        // captured ints.
        val bittersweet = ContextCompat.getColor(this, R.color.bittersweet)
        val neonBlue = ContextCompat.getColor(this, R.color.neon_blue)
        // Maps true to the bittersweet colour and false to neon blue.
        val paymentFormConfig = ChatMapper.Options {
            when (it) {
                true -> {
                    bittersweet
                }
                else -> neonBlue
            }
        }
        val appContext = AppContextModule(this)
        val chatMapper = ChatMapperModule(paymentFormConfig)
        val repositoryImpl = RepositoryModule()
        val dispatchersProvider = DispatchersProvider()
        return CoreComponentImpl(appContext, dispatchersProvider, chatMapper, repositoryImpl)
    }

    override fun initLogging() {
        // Called by BaseApplication.onCreate before AppStartup runs, because super.onCreate comes
        // first in onCreate below.
        Logger.delegate = AndroidLogger
    }

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate, so logging is already set up when startup initialisation
        // begins.
        AppStartup.initialize(this)
    }

    companion object {
        val cookieManager: CookieManager = CookieManager()

        /**
         * Runs once per process, when the class is first loaded; ACCEPT_ORIGINAL_SERVER accepts
         * only cookies whose domain matches the server that sent them.
         */
        init {
            val localCookieManager = cookieManager
            localCookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        }
    }
}
