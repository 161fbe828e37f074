/*
 * Shows a dialog that cannot be cancelled while its view model logs the user out. Once the dialog
 * is created, the state flow is collected only while the lifecycle is at least STARTED. Each value
 * is handed to StateCollector, which wires the buttons.
 */
package tv.sputnik24.android.ui.dialog.token_expires

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dialog.CustomDialog.DialogBuilder
import dialogbinding.DialogViewBindingDelegate
import kotlinx.coroutines.launch
import tv.sputnik24.android.base.BaseDialogFragment
import tv.sputnik24.android.databinding.DialogTokenExpiresBinding
import viewmodel.defaultViewModelFactory

class TokenExpiresDialog : BaseDialogFragment() {
    override val binding: DialogTokenExpiresBinding by DialogViewBindingDelegate(DialogTokenExpiresBinding::class.java)
    private val viewModel: TokenExpiresViewModel by viewModels()

    override fun attachBindingView(builder: DialogBuilder) {
        super.attachBindingView(builder)

        // With cancel turned off, leaving the dialog is left to the navigation bound to its
        // buttons.
        builder.cancelable = false
    }

    override fun onDialogCreated() {
        lifecycleScope.launch {
            viewModel.state
                .flowWithLifecycle(lifecycle)
                .collect(StateCollector(this@TokenExpiresDialog))
        }
    }

    /**
     * viewModels() uses this factory to build TokenExpiresViewModel, whose constructor takes a
     * LogoutUseCase.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = defaultViewModelFactory(this)
}
