/*
 * MVI base view model: setEvent emits into a shared flow that the init coroutine feeds to
 * handleEvent, which changes state through setState reducers and sends one-off effects through
 * setEffect to effectQueue.
 */
package tv.sputnik24.android.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import mvi.UiEffect
import mvi.UiEvent
import mvi.UiState

abstract class BaseViewModel <E : UiEvent, S : UiState, F : UiEffect> : ViewModel() {
	/**
	 * mutableState reads this at once, so createInitialState runs during base construction, before
	 * subclass properties are set.
	 */
	private val initialState by lazy { createInitialState() }
	private val mutableState = MutableStateFlow(initialState)
	private val mutableEvents = MutableSharedFlow<E>()
	
	val events = mutableEvents.asSharedFlow()
	/**
	 * Rendezvous channel: each send waits for a collector, and each effect reaches only one
	 * collector.
	 */
	private val effectChannel = Channel<F>()
	val effectQueue = effectChannel.receiveAsFlow()
	
	val uiState: StateFlow<S> = mutableState.asStateFlow()
	/**
	 * JvmName avoids a JVM signature clash with getState().
	 */
	@get:JvmName("stateFlow") val state: StateFlow<S> get() = uiState
	
	init {
		// Подписываемся на изменения событий
		viewModelScope.launch {
			events.collect(::handleEvent)
		}
	}
	
	abstract fun createInitialState(): S
	abstract fun handleEvent(event: E)
	
	fun getState(): S {
		return uiState.value
	}
	
	fun setEffect(builder: () -> F) {
		val effectValue = builder()
		viewModelScope.launch {
			effectChannel.send(effectValue)
		}
	}
	
	fun setEvent(event: E) {
		viewModelScope.launch {
			mutableEvents.emit(event)
		}
	}
	
	fun setState(reduce: S.() -> S) {
		mutableState.value = getState().reduce()
	}
}
