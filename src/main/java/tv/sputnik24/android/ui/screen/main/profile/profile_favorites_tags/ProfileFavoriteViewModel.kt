/*
 * Drives the favorites screen state: on creation it takes the first profile value and sets
 * ProfileLoaded, and each SaveTags event runs the save use case, ending in Saved or SaveFailed.
 */
package tv.sputnik24.android.ui.screen.main.profile.profile_favorites_tags

import androidx.lifecycle.viewModelScope
import favorites.FavoritesEffect
import favorites.FavoritesSaveEvent
import favorites.FavoritesState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.core.domain.entity.model.category.TagDomain
import tv.sputnik24.core.domain.usecase.tag.SaveFavoriteTagsUseCase
import profileusecase.GetProfileFlowUseCase

class ProfileFavoriteViewModel(
    private val getProfileFlowUseCase: GetProfileFlowUseCase,
    private val saveFavoriteTagsUseCase: SaveFavoriteTagsUseCase
) : BaseViewModel<FavoritesSaveEvent, FavoritesState, FavoritesEffect>() {

    init {
        // Runs on the IO dispatcher in viewModelScope, so the profile read starts as soon as the
        // view model exists and stops when the scope is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            awaitProfile()
        }
    }

    private suspend fun awaitProfile() {
        // Only the first emission is used; if it is null, no state is set here, so the screen
        // keeps its current state (Loading at start).
        val profile = getProfileFlowUseCase.invoke().first() ?: return
        setState { FavoritesState.ProfileLoaded(profile) }
    }

    override fun handleEvent(event: FavoritesSaveEvent) {
        when (event) {
            is FavoritesSaveEvent.SaveTags -> {
                // Each event gets its own coroutine, so two quick saves run at the same time and
                // whichever finishes last sets the final state.
                viewModelScope.launch(Dispatchers.IO) {
                    saveTags(event.tags)
                }
            }
        }
    }

    private suspend fun saveTags(tags: List<TagDomain>) {
        when (val result = saveFavoriteTagsUseCase.invoke(tags)) {
            is DomainResult.Success -> {
                setState { FavoritesState.Saved }
            }
            is DomainResult.Failure -> {
                setState { FavoritesState.SaveFailed }
            }
        }
    }

    override fun createInitialState(): FavoritesState {
        // The state stays Loading until the profile arrives or a save completes.
        return FavoritesState.Loading
    }
}
