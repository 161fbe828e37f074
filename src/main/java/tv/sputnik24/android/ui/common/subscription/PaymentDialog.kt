/*
 * Shows a subscription's current state in a dialog and drives its billing flow. Two coroutines
 * started in onDialogCreated collect the view model's state and effect flows. Each state rebinds
 * the included subscribe layout and sends user events back to handleEvent. Effects either launch a
 * billing intent through the activity-result launcher or show a toast. The launcher's result
 * returns to the view model, closing the loop.
 */
package tv.sputnik24.android.ui.common.subscription

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import tv.sputnik24.android.base.BaseDialogFragment
import tv.sputnik24.android.databinding.DialogPaymentBinding
import tv.sputnik24.android.util.extension.navigation
import com.varni.vastushastraintelugu.R
import dialogbinding.DialogViewBindingDelegate
import subscribeui.ProfileEvent
import subscribeui.SubscribeState
import toast.ToastHelper
import viewmodel.defaultViewModelFactory

class PaymentDialog : BaseDialogFragment() {

    override val binding by DialogViewBindingDelegate(DialogPaymentBinding::class.java)

    /**
     * Because no factory is passed, viewModels() uses the defaultViewModelProviderFactory
     * overridden below.
     */
    private val viewModel by viewModels<SubscribeViewModel>()

    private val args: PaymentDialogArgs by navArgs()

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.handleActivityResult(result)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = defaultViewModelFactory(this)

    override fun onDialogCreated() {
        // flowWithLifecycle cancels collection when the lifecycle drops below STARTED and restarts
        // it on return, so the layout is rebound after the dialog comes back.
        lifecycleScope.launch {
            viewModel
                .state
                .flowWithLifecycle(lifecycle)
                .collect { state ->
                    with(binding.layoutSubscribe) {
                        when (state) {
                            SubscribeState.Loading -> {
                                showLoading()
                            }
                            is SubscribeState.Active -> {
                                // With CLOSE_WHEN_ACTIVE, an active subscription closes the dialog
                                // instead of showing its details; any other argument value binds
                                // the active layout.
                                if (args.shownOptions == ShownOptions.CLOSE_WHEN_ACTIVE) {
                                    navigation { findNavController().popBackStack() }
                                } else {
                                    bindActive(state) { viewModel.handleEvent(it) }
                                }
                            }
                            is SubscribeState.Paused -> {
                                bindPaused(state) { viewModel.handleEvent(it) }
                            }
                            is SubscribeState.NotExist -> bindNotExist(state, this@PaymentDialog) { viewModel.handleEvent(it) }
                            is SubscribeState.InternetError -> {
                                bindInternetError { viewModel.handleEvent(it) }
                            }
                            is SubscribeState.ServerError -> {
                                bindServerError { viewModel.handleEvent(it) }
                            }
                            is SubscribeState.UnknownError -> {
                                bindUnknownError { viewModel.handleEvent(it) }
                            }
                            else -> {}
                        }
                    }
                }
        }

        // Effects are one-off actions kept in a separate flow from state, so a billing launch or
        // toast is not tied to rebinding the layout.
        lifecycleScope.launch {
            viewModel
                .effectQueue
                .flowWithLifecycle(lifecycle)
                .collect { event ->
                    when (event) {
                        is ProfileEvent.OpenBilling -> activityResultLauncher.launch(event.intent)
                        // Each error effect maps to a single toast string; the dialog stays open.
                        ProfileEvent.NetworkError -> ToastHelper.show(this@PaymentDialog, R.string.fail_no_connection)
                        ProfileEvent.ServerError -> ToastHelper.show(this@PaymentDialog, R.string.toast_server_error)
                        ProfileEvent.UnknownError -> ToastHelper.show(this@PaymentDialog, R.string.toast_unknown_error)
                    }
                }
        }
    }

    /**
     * CLOSE_WHEN_ACTIVE is this enum's only value.
     */
    enum class ShownOptions {
        CLOSE_WHEN_ACTIVE
    }
}
