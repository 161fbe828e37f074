package tv.sputnik24.android.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Only c has a body here; every other callback does nothing.
 */
class AutoClearedValueObserver : DefaultLifecycleObserver {
    override fun c(owner: LifecycleOwner): Unit = throw NullPointerException()
    override fun e(owner: LifecycleOwner) = Unit

    override fun a() = Unit
    override fun b() = Unit
    override fun onPause() = Unit
    override fun onResume() = Unit
}
