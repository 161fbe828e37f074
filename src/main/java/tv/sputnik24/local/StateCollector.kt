/*
 * Forwards auth states from the token source's state flow to a downstream collector. Non-null
 * states pass straight through. A null state is not emitted; it is replaced with LoggedIn or
 * LoggedOut, depending on whether a token value is stored.
 */
package tv.sputnik24.local

import tv.sputnik24.core.domain.entity.model.AuthState
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal class StateCollector(
    private val collector: FlowCollector<AuthState>,
    private val source: TokenLocalSourceImpl,
) : FlowCollector<AuthState?> {

    override suspend fun emit(value: AuthState?) {
        Logger.log(
            collector,
            "collect flow state: " +
                    "${source.tokenState} ${source.tokenState.value} " +
                    "   STATE: $value"
        )
        if (value == null) {
            // No state yet: derive it from the stored token instead of emitting
            val state = if (source.encryptedPreferences.contains("tokenValueKey")) {
                AuthState.LoggedIn
            } else {
                AuthState.LoggedOut
            }
            // Writing here makes the state flow emit the new non-null value, which this same
            // collector then forwards downstream.
            source.tokenState.value = state
        } else {
            collector.emit(value)
        }
    }
}
