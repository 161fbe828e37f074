/*
 * Runs the app's navigation screens behind a splash screen and sets up window insets, screen
 * orientation, crash handling and two navigation entry points. In onCreate the splash screen is
 * installed before super.onCreate. The insets listener is attached with both of its flags off, and
 * a crash handler is installed for the whole process. When the splash fade-out ends, the
 * listener's flags are switched on, so inset handling and animation start only after the splash
 * view is removed. onDestroy clears the process-wide uncaught exception handler again.
 */
package tv.sputnik24.android.ui.screen

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.core.view.WindowInsetsControllerCompat
import animation.AnimatorEndListener
import com.varni.vastushastraintelugu.R
import crash.CrashReportHandler
import crashreport.CrashReporter
import kotlin.LazyThreadSafetyMode
import logging.Logger
import orientation.OrientationController
import tv.sputnik24.android.base.BaseActivity
import tv.sputnik24.android.databinding.ActivityMainBinding
import tv.sputnik24.android.util.KeyboardAnimateWindowInsetListener
import tv.sputnik24.android.util.extension.navigation
import unauthorized.UnauthorizedNavAction
import viewmodel.defaultViewModelFactory

class MainActivity : BaseActivity() {

    companion object MainFragmentFinder {

        // The MainFragment sits as the first child of the first fragment (the nav host).
        inline fun <reified T : Fragment> findMainFragment(activity: FragmentActivity): T? {
            val f1 = activity.supportFragmentManager.fragments.firstOrNull()
            val f2 = f1?.childFragmentManager?.fragments?.firstOrNull()
            // Returns null, not an exception, when there are no fragments or when the first child
            // is not a T.
            return f2 as? T
        }

    }

    /**
     * Starts with insets off and inset animation off; animateSplashScreenOut turns both on once
     * the splash view is gone.
     */
    val windowInsetListener = KeyboardAnimateWindowInsetListener().also {
        it.animateInsets = false
        it.insetsEnabled = false
    }

    override fun hideSystemBars(): WindowInsetsControllerCompat? {
        // Lets content draw under the hidden bars; showSystemBars sets this back to true so
        // content is padded for the bars again.
        binding.root.fitsSystemWindows = false
        return super.hideSystemBars()
    }

    override fun showSystemBars(): WindowInsetsControllerCompat? {
        binding.root.fitsSystemWindows = true
        return super.showSystemBars()
    }

    /**
     * Inflated once, on first read of binding, with no synchronization.
     */
    private val binding2 by lazy(LazyThreadSafetyMode.NONE) { ActivityMainBinding.inflate(layoutInflater) }
    val orientationController by lazy { OrientationController(this) }
    /**
     * Lazy because the lookup needs the nav host view to exist, which is not the case when the
     * activity is constructed.
     */
    private val navController by lazy { Navigation.findNavController(this, R.id.navHostFragment) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The androidx splash screen requires this call before super.onCreate.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        Logger.log(this, "installSplashScreen")

        splashScreen.setOnExitAnimationListener { splashScreenViewProvider ->
            animateSplashScreenOut(this, splashScreenViewProvider)
        }

        window.decorView
            .let { decorView1: View ->
                ViewCompat.setOnApplyWindowInsetsListener(decorView1, this.windowInsetListener)
            }
        window.setBackgroundDrawableResource(R.color.black)

        orientationController.enable()

        // SINGLE_TOP reuses an error screen that is already on top instead of stacking a second
        // copy.
        val settings = Intent(this, UnexpectedErrorActivity::class.java)
            .apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK,
                )
            }
        // This replaces the handler for every thread in the process and holds this activity as its
        // context.
        Thread.setDefaultUncaughtExceptionHandler(
            CrashReportHandler(
                crashReportHandler = CrashReporter.getInstance(),
                context = this,
                startReportActivityIntent = settings,
            ),
        )
    }

    override fun onDestroy() {
        // Setting null leaves no default handler, so the destroyed activity is no longer
        // referenced from it.
        Thread.setDefaultUncaughtExceptionHandler(null)
        super.onDestroy()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = defaultViewModelFactory(this)

    override val binding: ActivityMainBinding
        get() = binding2

    fun goToAuthFragment() {
        navigation {
            navController.navigate(ActionOnlyNavDirections(R.id.action_global_auth_graph))
        }
    }

    fun showUnauthorizedDialog(messageResId: Int) {
        navigation {
            // The message is resolved to a string here, so the nav action carries text and not a
            // resource id.
            navController.navigate(UnauthorizedNavAction(getString(messageResId)))
        }
    }
}

// Fades the splash screen out, removes it and then re-enables the insets listener.
private fun animateSplashScreenOut(activity: MainActivity, splashScreenViewProvider: SplashScreenViewProvider) {

    val originalView = splashScreenViewProvider.view

    // Fades the splash view from fully opaque to transparent over 500 ms.
    val alphaAnimation: ObjectAnimator =
        ObjectAnimator.ofFloat(
            originalView,
            View.ALPHA.name,
            1f,
            0f,
        ).setDuration(500)
    // Runs after the fade ends, so the splash view is removed before inset handling begins.
    alphaAnimation.addListener(AnimatorEndListener {
        splashScreenViewProvider.remove()
        Logger.log(activity, "installSplashScreen remove")
        activity.windowInsetListener.animateInsets = true
        activity.windowInsetListener.insetsEnabled = true
        Logger.log(activity.windowInsetListener, "reset listener flags")
    })
    alphaAnimation.start()
}
