package tv.sputnik24.android.base

import android.os.Bundle
import android.view.View
import mvi.UiEvent
import mvi.UiState
import tv.sputnik24.android.util.extension.collectFlow

abstract class BaseFragmentSingleViewModel<Event : UiEvent, State : UiState, Effect : mvi.Effect>
    : BaseFragment() {

    open fun getViewModel(): BaseViewModel<Event, State, Effect>? = null

    /**
     * Final so state and effects are collected only after base setup; collection follows the view
     * lifecycle, and nothing is collected without a view model.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel()?.state?.run {
            collectFlow(this, viewLifecycleOwner) { onUiState(it) }
        }
        getViewModel()?.effectQueue?.run {
            collectFlow(this, viewLifecycleOwner) { onUiEffect(it) }
        }
    }

    open fun onUiState(uiState: State) {}

    open fun onUiEffect(uiEffect: Effect) {}
}
