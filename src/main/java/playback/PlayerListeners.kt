package playback

import android.content.Context
import android.content.res.Configuration
import android.view.OrientationEventListener
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

/** The player's errors: the first goes to [onFirst], every later one to [onNext]. */
class RetryingErrorListener(
    private val onFirst: (PlaybackException) -> Unit,
    private val onNext: (PlaybackException) -> Unit,
) : Player.Listener {
    private var failed = false

    override fun onPlayerError(error: PlaybackException) {
        if (failed) onNext(error) else onFirst(error)
        failed = true
    }
}

/** Reports the orientation the device is held in (a Configuration.ORIENTATION_ value) as its sensor turns. */
object OrientationObserver {
    private var listener: OrientationEventListener? = null

    fun start(context: Context, onDetected: (Int) -> Unit) {
        stop()
        listener = object : OrientationEventListener(context) {
            override fun onOrientationChanged(degrees: Int) {
                if (degrees == ORIENTATION_UNKNOWN) return
                onDetected(
                    if (degrees in 60..120 || degrees in 240..300) Configuration.ORIENTATION_LANDSCAPE
                    else Configuration.ORIENTATION_PORTRAIT
                )
            }
        }.also { it.enable() }
    }

    fun stop() {
        listener?.disable()
        listener = null
    }
}
