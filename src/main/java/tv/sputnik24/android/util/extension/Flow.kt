/*
 * Collects a flow in an owner's lifecycle scope and passes each value to a callback only while the
 * owner is at least started.
 */
package tv.sputnik24.android.util.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun <T> Flow<T>.observe(owner: LifecycleOwner, action: (T) -> Unit) {
    // Collection stops when the owner drops below STARTED and restarts when it is started again.
    flowWithLifecycle(owner.lifecycle)
        .onEach { action(it) }
        .launchIn(owner.lifecycleScope)
}

/** Hands each value of [eventStateFlow] to [action] while [owner] is started. */
fun <T> emitEvents(eventStateFlow: Flow<T>, owner: LifecycleOwner, action: (T) -> Unit) =
    eventStateFlow.observe(owner, action)
