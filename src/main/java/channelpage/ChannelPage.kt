package channelpage

import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import java.io.Serializable

/** One page of a category's channels; nextPageNumber is -1 (or 0) when there is no next page. */
data class ChannelPage(
    val channels: List<ChannelDomain>,
    val pageNumber: Int,
    val nextPageNumber: Int,
) : Serializable {
    companion object {
        val EMPTY = ChannelPage(emptyList(), 1, -1)
    }
}
