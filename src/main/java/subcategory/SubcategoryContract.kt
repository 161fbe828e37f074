/*
 * Holds the subcategory screen's messages. Load asks for one tag's channels, and ChannelsUiState
 * is either Idle or Loaded with the paged channel flow to collect. SubcategoryArgs reads the tag
 * from the screen's arguments.
 */
package subcategory

import android.os.Bundle
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import mvi.UiEvent
import mvi.UiState
import tv.sputnik24.android.ui.model.TagModel
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

sealed class SubcategoryEvent : UiEvent {
    data class Load(val tagId: Long) : SubcategoryEvent()
}

sealed class ChannelsUiState : UiState {
    object Idle : ChannelsUiState()
    data class Loaded(val flow: Flow<PagingData<ChannelDomain>>) : ChannelsUiState()
}

/** The subcategory screen's argument: the tag whose channels it shows. */
data class SubcategoryArgs(val tag: TagModel) {
    companion object {
        /**
         * Throws if the "tag" entry is missing or is not a TagModel.
         */
        fun fromBundle(bundle: Bundle) = SubcategoryArgs(bundle.getSerializable("tag") as TagModel)
    }
}
