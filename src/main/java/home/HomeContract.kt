package home

import mvi.UiEvent
import mvi.UiState

/** The home screen sends no events of its own yet; its lists are paged flows. */
interface HomeEvent : UiEvent

sealed class HomeState : UiState {
    object Initial : HomeState()
}
