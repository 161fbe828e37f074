package orientation

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.OrientationEventListener
import tv.sputnik24.android.ui.screen.MainActivity

/**
 * Follows the device's rotation unless [isRestrictRotation] is set; screens lock it with
 * [setOrientation].
 */
class OrientationController(private val activity: Activity) : OrientationEventListener(activity) {

    var isRestrictRotation = false

    /** Set while a screen shows its video over the whole screen. */
    var isFullscreen = false

    /** The last orientation asked for (an ActivityInfo.SCREEN_ORIENTATION_ value). */
    var lastRequest: Int? = null
        private set

    /** The orientation the device was last seen held in (a Configuration.ORIENTATION_ value). */
    var detected: Int? = null

    /** The orientation the screen shows now (a Configuration.ORIENTATION_ value). */
    val currentOrientation: Int get() = activity.resources.configuration.orientation

    fun setOrientation(orientation: Int) {
        activity.requestedOrientation = orientation
    }

    /** Turns the screen to [orientation] (0 landscape, 1 portrait) and remembers the request. */
    fun request(orientation: Int) {
        lastRequest = orientation
        setOrientation(orientation)
    }

    /** How the device is held, or, before its sensor said, how the screen shows. */
    fun lastDetected(): Int = detected ?: currentOrientation

    override fun onOrientationChanged(degrees: Int) {
        if (isRestrictRotation || degrees == ORIENTATION_UNKNOWN) return
        setOrientation(
            if (degrees in 60..120 || degrees in 240..300) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        )
    }

    companion object {
        fun isLandscape(orientation: Int) = orientation == Configuration.ORIENTATION_LANDSCAPE

        /** The controller of the app's MainActivity. */
        fun get(activity: Activity) = (activity as MainActivity).orientationController
    }
}
