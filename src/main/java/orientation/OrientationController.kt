package orientation

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.OrientationEventListener

/**
 * Follows the device's rotation unless [isRestrictRotation] is set; screens lock it with
 * [setOrientation].
 */
class OrientationController(private val activity: Activity) : OrientationEventListener(activity) {

    var isRestrictRotation = false

    fun setOrientation(orientation: Int) {
        activity.requestedOrientation = orientation
    }

    override fun onOrientationChanged(degrees: Int) {
        if (isRestrictRotation || degrees == ORIENTATION_UNKNOWN) return
        setOrientation(
            if (degrees in 60..120 || degrees in 240..300) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        )
    }
}
