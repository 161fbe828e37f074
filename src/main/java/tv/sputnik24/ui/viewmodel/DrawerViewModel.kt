/*
 * Holds drawer UI state and sends one-off drawer commands for an observer to collect. drawerState
 * keeps the latest DrawerState and starts at null. drawerEffect is a shared flow with no replay,
 * so effects emitted while nobody collects are dropped. Every public setter emits from a coroutine
 * launched in viewModelScope.
 */
package tv.sputnik24.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tv.sputnik24.ui.viewmodel.effect.DrawerEffect
import tv.sputnik24.ui.viewmodel.effect.`DrawerEffect$ChangeDrawerVisibility`
import tv.sputnik24.ui.viewmodel.effect.`DrawerEffect$ChangeSettingsButtonVisibility`
import tv.sputnik24.ui.viewmodel.effect.`DrawerEffect$Collapse`
import tv.sputnik24.ui.viewmodel.effect.`DrawerEffect$Expand`
import tv.sputnik24.ui.viewmodel.state.DrawerState
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.util.viewmodel.BaseViewModel

class DrawerViewModel: BaseViewModel() {
    private val _drawerState = MutableStateFlow<DrawerState?>(null)
    /**
     * Exposed with its mutable type, so collectors can also emit into it.
     */
    val drawerState = _drawerState

    fun setDrawerState(state: DrawerState){
        viewModelScope.launch {
            d("set drawer state to $state")
            _drawerState.emit(state)
        }
    }

    /**
     * Uses the default settings, so an effect reaches only collectors that are active when it is
     * emitted.
     */
    private val _drawerEffect = MutableSharedFlow<DrawerEffect?>()
    val drawerEffect = _drawerEffect

    fun expand() {
        viewModelScope.launch {
            _drawerEffect.emit(`DrawerEffect$Expand`.INSTANCE)
        }
    }

    fun collapse() {
        viewModelScope.launch {
            _drawerEffect.emit(`DrawerEffect$Collapse`.INSTANCE)
        }
    }

    fun goHomeForced() {
        viewModelScope.launch {
            _drawerEffect.emit(`DrawerEffect$Expand`.`INSTANCE$1`) // GoHomeForced, read as SelectHome
        }
    }

    var isChildMode: Boolean? = null
    fun setChildMode(value: Boolean?) = viewModelScope.launch {
        isChildMode = value
        // The settings button is shown when child mode is off or unknown: null or false gives
        // true, and true gives false.
        _drawerEffect.emit(`DrawerEffect$ChangeSettingsButtonVisibility`(value == null || value == false))
    }

    var isDrawerVisible: Boolean? = null
    fun setDrawerVisibility(value: Boolean){
        viewModelScope.launch {
            // The field is set before emitting so collectors reacting to the effect already read
            // the new value.
            isDrawerVisible = value
            _drawerEffect.emit(`DrawerEffect$ChangeDrawerVisibility`(value))
        }
    }
}
