package tv.sputnik24.android.ui.dialog.token_expires

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import delegate.ViewBindingDelegate
import dialog.AppDialog.DialogBuilder
import kotlinx.coroutines.launch
import tv.sputnik24.android.base.BaseDialogFragment
import tv.sputnik24.android.databinding.DialogTokenExpiresBinding

/**
 * Not cancelable, so the user leaves through one of the two buttons.
 */
class TokenExpiresDialog : BaseDialogFragment() {
    override val binding: DialogTokenExpiresBinding by ViewBindingDelegate(DialogTokenExpiresBinding::class.java)
    private val viewModel: TokenExpiresViewModel by viewModels()

    override fun attachBindingView(builder: DialogBuilder) {
        super.attachBindingView(builder)

        builder.cancelable = false
    }

    override fun setObservers() {
        lifecycleScope.launch {
            // Collects only while the dialog is at least STARTED.
            viewModel.state
                .flowWithLifecycle(lifecycle)
                .collect(StateCollector(this@TokenExpiresDialog))
        }
    }

    /**
     * Used by viewModels(); TokenExpiresViewModel needs a LogoutUseCase, which the default factory
     * can't supply.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return x.c.q0(s0(), this)
    }
}
