/*
 * MVI contract of the channel search screen: actions to start, search and toggle a favourite,
 * result states that keep the query, one-off favourite and history effects, and the navigation to
 * the player.
 */
package search

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.varni.vastushastraintelugu.R
import mvi.UiEffect
import mvi.UiEvent
import mvi.UiState
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

sealed class SearchAction : UiEvent {
    object Init : SearchAction()
    data class Search(val query: ChannelSearchParams) : SearchAction()
    data class ToggleFavorite(val channel: ChannelDomain) : SearchAction()
}

sealed class SearchState : UiState {
    object Idle : SearchState()
    object Loading : SearchState()
    /**
     * Success, Empty and Error each carry the query they answer.
     */
    data class Success(val channels: List<ChannelDomain>, val query: ChannelSearchParams) : SearchState()
    data class Empty(val query: ChannelSearchParams) : SearchState()
    data class Error(val query: ChannelSearchParams) : SearchState()
}

sealed class FavoriteEvent : UiEffect {
    /**
     * ChannelsAdapter checks for this type among row payloads and then binds the row with its flag
     * set.
     */
    data class Changed(val channel: ChannelDomain, val isFavorite: Boolean) : FavoriteEvent()
    object AuthRequired : FavoriteEvent()
}

/** The search history: none yet, loaded, or changed since. */
sealed class SearchHistoryState : UiState {
    object Empty : SearchHistoryState()
    data class Loaded(val items: List<ChannelSearchParams>) : SearchHistoryState()
    data class Updated(val items: List<ChannelSearchParams>) : SearchHistoryState()
}

sealed class SearchHistoryEvent : UiEffect {
    object NoConnection : SearchHistoryEvent()
}

/** Search to the player of a channel. */
data class PlayerOpen(val channel: ChannelDomain) : NavDirections {
    override val actionId = R.id.action_searchFragment_to_streamFragment
    /**
     * bundleOf accepts the channel only as a Serializable or Parcelable; the "channel" key is the
     * one StreamArgs.fromBundle reads.
     */
    override val arguments get() = bundleOf("channel" to channel)
}
