package tv.sputnik24.android.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The reverse of AutoClearedValueObserver: only e has a body, all other callbacks do nothing.
 */
class AutoClearedValueOnCreateObserver : DefaultLifecycleObserver {
    override fun c(owner: LifecycleOwner) = Unit
    override fun e(owner: LifecycleOwner): Unit = throw NullPointerException()

    override fun a() = Unit
    override fun b() = Unit
    override fun onPause() = Unit
    override fun onResume() = Unit
}
