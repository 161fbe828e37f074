package tv.sputnik24.android.ui.screen.success_splash

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter

/** Once the message has reached its place, the splash leaves. */
internal class SuccessSplashMotionListener(private val fragment: SuccessSplashFragment) : TransitionAdapter() {
    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) = OnTransitionCompletedLambda(fragment)()
}
