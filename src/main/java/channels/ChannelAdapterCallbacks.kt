package channels

import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

object ChannelAdapterCallbacks {
    /** Told when a channel of a category row is clicked. */
    interface Listener {
        fun onClickToItemOfCategory(item: ChannelDomain)
    }
}
