/*
 * Events and states of the favourites screen. One event saves the chosen tags; the states cover
 * loading the profile and a save in progress, succeeded or failed.
 */
package favorites

import mvi.UiEffect
import mvi.UiEvent
import mvi.UiState
import profile.Profile
import tv.sputnik24.core.domain.entity.model.category.TagDomain

sealed class FavoritesSaveEvent : UiEvent {
    data class SaveTags(val tags: List<TagDomain>) : FavoritesSaveEvent()
}

sealed class FavoritesState : UiState {
    object Idle : FavoritesState()
    object Loading : FavoritesState()
    data class ProfileLoaded(val profile: Profile) : FavoritesState()
    object Saving : FavoritesState()
    object Saved : FavoritesState()
    object SaveFailed : FavoritesState()
}

/** The favourites screen takes no one-off effects. */
object FavoritesEffect : UiEffect
