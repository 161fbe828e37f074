/*
 * Links a fragment to one view model. After the base hooks run, it observes the state and effect
 * streams with the view lifecycle and passes each value to onUiState or onUiEffect.
 */
package tv.sputnik24.android.base

import android.os.Bundle
import android.view.View
import mvi.UiEffect
import mvi.UiEvent
import mvi.UiState
import tv.sputnik24.android.util.extension.observe

abstract class BaseFragmentSingleViewModel<Event : UiEvent, State : UiState, Effect : UiEffect>
    : BaseFragment() {

    /**
     * Called twice in onViewCreated, so an override should return the same instance each time;
     * null means nothing is observed.
     */
    open fun getViewModel(): BaseViewModel<Event, State, Effect>? = null

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel()?.state?.run {
            observe(viewLifecycleOwner) { onUiState(it) }
        }
        getViewModel()?.effectQueue?.run {
            observe(viewLifecycleOwner) { onUiEffect(it) }
        }
    }

    open fun onUiState(uiState: State) {}

    open fun onUiEffect(uiEffect: Effect) {}
}
