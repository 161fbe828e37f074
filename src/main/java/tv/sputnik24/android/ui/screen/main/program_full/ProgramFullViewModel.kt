/*
 * Loads one channel's programme from the local programme store and shows it mapped to UI form,
 * using the app context for that mapping.
 */
package tv.sputnik24.android.ui.screen.main.program_full

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mvi.UiEffect
import programfull.ProgramFullEvent
import programfull.ProgramFullState
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.android.ui.model.toUi
import xg.ProgramLocalSource

/** A channel's full programme of the day the guide showed, from the guide's cache. */
@SuppressLint("StaticFieldLeak")
class ProgramFullViewModel(
    private val programLocalSource: ProgramLocalSource,
    private val appContext: Context,
) : BaseViewModel<ProgramFullEvent, ProgramFullState, UiEffect>() {

    /**
     * Stays loading until a stored channel is found.
     */
    override fun createInitialState(): ProgramFullState = ProgramFullState.Loading

    /**
     * Each load runs in its own coroutine and none is cancelled, so the last to finish sets the
     * state.
     */
    override fun handleEvent(event: ProgramFullEvent) {
        when (event) {
            is ProgramFullEvent.LoadChannel -> viewModelScope.launch {
                // A channel missing from the store gives null, and the state is left unchanged.
                programLocalSource.getChannel(event.id)?.let { setState { ProgramFullState.Success(it.toUi(appContext)) } }
            }
        }
    }
}
