/*
 * A DefaultLifecycleObserver to pass to a Lifecycle's addObserver. The Lifecycle then calls
 * onCreate when the owner reaches the created state, and each other callback on later transitions.
 */
package tv.sputnik24.android.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Only onCreate has a body here; every other callback does nothing.
 */
class AutoClearedValueObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner): Unit = throw NullPointerException()
    override fun onDestroy(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) = Unit
    override fun onStop(owner: LifecycleOwner) = Unit
    override fun onPause(owner: LifecycleOwner) = Unit
    override fun onResume(owner: LifecycleOwner) = Unit
}
