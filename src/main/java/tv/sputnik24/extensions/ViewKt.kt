package tv.sputnik24.extensions

import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import tv.sputnik24.core.util.logger.d

/**
 * Waits until the view has a non-zero width, checking every 50 ms, and then calls [action]
 * with the view, unless [parentLifecycle] has been destroyed in the meantime.
 *
 * @param parentLifecycle lifecycle whose destruction stops the waiting and skips the action
 * @param action some action which you want to call when view will be rendered with right size
 */
suspend fun View.onRendered(
        parentLifecycle: Lifecycle?,
        action: (View) -> Unit
) {
    coroutineScope {
        // A view that already has a width runs the action at once, with no delay.
        if (width == 0) {
            d { "onRendered: ${this@onRendered} wait render for action" }
            delay(50)
            while (true) {
                d { "onRendered: parentLifecycle == ${parentLifecycle?.currentState}" }
                // With a null lifecycle only a non-zero width ends this loop.
                if (parentLifecycle?.currentState == Lifecycle.State.DESTROYED || width != 0) break
                d { "onRendered: ${this@onRendered} wait render for action" }
                delay(50)
            }
        }
        // Skipped when the lifecycle is destroyed; a null lifecycle always lets the action run.
        if (parentLifecycle?.currentState != Lifecycle.State.DESTROYED) action(this@onRendered)
    }
}

/** Calls [action] once the view has been laid out (at once if it already is). */
fun View.onRendered(action: () -> Unit) = doOnLayout { action() }
