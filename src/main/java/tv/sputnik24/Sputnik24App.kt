/*
 * Sets up crash reporting, the dependency graph, log routing, cookie handling and a persistent
 * device identifier when the process starts. onCreate initializes Firebase, then builds the
 * component from AppModule and default DatabaseModule and NetworkModule instances, then routes the
 * shared Log to the release tree. The release tree sends messages above DEBUG to Crashlytics, also
 * to logcat above INFO, and records passed exceptions. Finally a background coroutine makes sure a
 * "UUID" entry exists in the default shared preferences.
 */
package tv.sputnik24

import android.app.Application
import androidx.preference.PreferenceManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tv.sputnik24.core.util.logger.Log
import tv.sputnik24.core.util.logger.LogTree
import tv.sputnik24.di.component.DaggerAppComponent
import tv.sputnik24.di.component.`DaggerAppComponent$Builder`
import tv.sputnik24.di.module.AppModule
import tv.sputnik24.di.module.DatabaseModule
import tv.sputnik24.di.module.NetworkModule

class Sputnik24App : Application(){
    lateinit var appComponent: DaggerAppComponent

    private val firebaseCrashlytics by lazy {
        FirebaseCrashlytics.getInstance()
    }

    private val releaseTree = object : LogTree() {
        override fun e(e: Exception?) {
            e?.let {
                FirebaseCrashlytics.getInstance().recordException(it)
            }

            super.e(e)
        }

        override fun println(priority: Int, tag: String?, msg: String) {
            // With Android priorities DEBUG=3 and INFO=4, a DEBUG message is dropped, an INFO
            // message becomes only a Crashlytics log line, and WARN (5) or ERROR (6) also reaches
            // logcat.
            if (priority > android.util.Log.DEBUG) {
                firebaseCrashlytics.log("$tag: $msg")

                if (priority > android.util.Log.INFO) {
                    android.util.Log.println(priority, tag, msg)
                }
            }
        }

        override fun e(msg: String, throwable: Exception?) {
            throwable?.let { FirebaseCrashlytics.getInstance().recordException(it) }
            super.e(msg, throwable)
        }
    }

    suspend fun getOrCreateAndGetUUID(): String {
        //используем gmsAdvertisingId как UUID
        val appPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // A stored value is returned as it is, so once one is saved the advertising ID is never
        // read again.
        return appPreferences.getString("UUID", null) ?: let {
            var gmsAdvertisingId: String? = null
            try{
                //Здесь может произойти ошибка, например google services не установлен
                val advertisingIdClient = AdvertisingIdClient(applicationContext).apply {
                    start()
                }
                // The finally block calls zza on the client whether or not reading info throws.
                val adInfo = try {
                    advertisingIdClient.info
                } finally {
                    advertisingIdClient.zza()
                }
                //Если проблем с получением не возникло, то обновляем advertisingId

                gmsAdvertisingId = adInfo.id
            }catch (e: Exception){
                // Any failure, such as Play services being absent, leaves the ID null so that a
                // random UUID is used below.
                gmsAdvertisingId = null
            }

            // Whichever value wins is saved under the same key with apply, which returns without
            // waiting for the disk write.
            return gmsAdvertisingId?.also {
                appPreferences.edit().putString("UUID", it).apply()
            } ?: UUID.randomUUID().toString().also {
                appPreferences.edit().putString("UUID", it).apply()
            }
        }



    }

    override fun onCreate() {
        super.onCreate()
        // Firebase is initialized before the logger switches, because the release tree calls
        // FirebaseCrashlytics.getInstance.
        FirebaseApp.initializeApp(this)
        val componentBuilder = `DaggerAppComponent$Builder`()
        val appModule = AppModule(this)
        componentBuilder.appModule = appModule
        // The builder is new, so these fields start null and the default modules are always
        // supplied.
        if (componentBuilder.databaseModule == null) {
            componentBuilder.databaseModule = DatabaseModule()
        }
        if (componentBuilder.networkModule == null) {
            componentBuilder.networkModule = NetworkModule()
        }
        appComponent = DaggerAppComponent(
            appModule,
            componentBuilder.databaseModule as DatabaseModule,
            componentBuilder.networkModule as NetworkModule
        )

        Log.logger = releaseTree

        // update CookieManager
        if(CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER)
        }

        // The returned ID is discarded; the call runs only so the value gets stored, in a scope
        // not tied to any lifecycle.
        GlobalScope.launch {
            getOrCreateAndGetUUID()
        }
    }

    companion object {
        val DEFAULT_COOKIE_MANAGER: CookieManager = CookieManager().apply { setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER) }
    }

}
