/*
 * Turns each state emitted by the dialog's view model into UI wiring. The Initial state does
 * nothing. The Expired state attaches click handlers to the dialog's two buttons: one leads to the
 * auth graph and the other to the main fragment.
 */
package tv.sputnik24.android.ui.dialog.token_expires

import androidx.navigation.ActionOnlyNavDirections
import com.varni.vastushastraintelugu.R
import contract.TokenExpiresState
import kotlinx.coroutines.flow.FlowCollector
import tv.sputnik24.android.util.extension.navigateTo
import tv.sputnik24.android.util.extension.setOnceClickListener

internal class StateCollector(
    private val dialog: TokenExpiresDialog
) : FlowCollector<TokenExpiresState> {
    override suspend fun emit(value: TokenExpiresState): Unit = with(dialog) {
        when (value) {
            TokenExpiresState.Initial -> {}
            // Listeners are set only in this branch, so the buttons get no handler here until
            // logout has finished and Expired arrives.
            TokenExpiresState.Expired -> with(binding) {
                bGoToAuth.setOnceClickListener {
                    navigateTo { ActionOnlyNavDirections(R.id.action_global_auth_graph) }
                }
                bSkip.setOnceClickListener {
                    navigateTo { ActionOnlyNavDirections(R.id.action_tokenExpiresDialog_to_mainFragment) }
                }
            }
        }
    }
}
