package mvi

/** What a screen sends to its view model. */
interface UiEvent

/** What a screen shows; a view model holds exactly one at a time. */
interface UiState

/** A one-off command from a view model to its screen (navigate, show a message). */
interface UiEffect
